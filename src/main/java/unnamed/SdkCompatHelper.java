/*
 * Static wrappers around two API level 30 platform calls: a satellite's baseband C/N0 in dB-Hz,
 * and an adaptive icon built from a content URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.net.Uri;

public final class SdkCompatHelper {

    public static float getBasebandCn0DbHz(GnssStatus status, int i) {
        return status.getBasebandCn0DbHz(i);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
