/*
 * Static wrappers for two platform calls: setting a key's user-authentication timeout and
 * authenticator types, and reading historical process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

public final class PlatformCompat {
    public static void setAuthenticationTimeout(final KeyGenParameterSpec.Builder keyGenParameterSpec$Builder, final int userAuthenticationParameters, final int n) {
        keyGenParameterSpec$Builder.setUserAuthenticationParameters(userAuthenticationParameters, n);
    }
    
    public static List getProcessExitReasons(final ActivityManager activityManager) {
        // A null package name selects the caller's own package. pid 0 and maxNum 0 ask for all
        // processes with no count limit.
        return activityManager.getHistoricalProcessExitReasons((String)null, 0, 0);
    }
}
