/*
 * applyRetryPolicy has an empty body, so calling it has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadPolicyUtil {
    public static void applyRetryPolicy(LoadErrorHandlingPolicy policy, long loadAttempt) {
    }
}
