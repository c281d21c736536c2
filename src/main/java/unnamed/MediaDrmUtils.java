/*
 * Registers a MediaDrm expiration listener; because the handler is null, callbacks run on the
 * calling thread's looper.
 */
package unnamed;

import android.media.MediaDrm;

public final class MediaDrmUtils {

    public static void setExpirationListener(MediaDrm drm, ExpirationListener listener) {

        drm.setOnExpirationUpdateListener(listener, null);
    }
}
