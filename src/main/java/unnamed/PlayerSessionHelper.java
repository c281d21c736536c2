/*
 * Static session hooks that do nothing with their arguments: acquireSession always returns the
 * shared b_2.a value, and releaseSession and prepareSession have empty bodies.
 */
package unnamed;

import android.os.Looper;

public final class PlayerSessionHelper {
    public static com.applovin.impl.b7.b_2 acquireSession(final com.applovin.impl.b7 manager, final Looper looper,
            final com.applovin.impl.a7.a_2 dispatcher, final com.applovin.impl.f9 item) {
        return com.applovin.impl.b7.b_2.a;
    }

    public static void releaseSession(final com.applovin.impl.b7 manager) {
    }

    public static void prepareSession(final com.applovin.impl.b7 manager) {
    }
}
