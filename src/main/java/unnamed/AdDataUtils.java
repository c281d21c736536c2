/*
 * Static helpers that take an ad entry of type b_2; as written, both lookups return null, so
 * callers must treat their results as absent.
 */
package unnamed;

import com.applovin.impl.vd;

public final class AdDataUtils {

    public static void applyConfig(com.applovin.impl.bf.b_2 entry, vd.b_2 config) {
    }

    public static com.applovin.impl.f9 getAdResponse(com.applovin.impl.bf.b_2 entry) {

        return null;
    }

    public static byte[] getCachedPayload(com.applovin.impl.bf.b_2 entry) {

        return null;
    }
}
