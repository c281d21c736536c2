/*
 * A static wrapper that asks a GnssStatus whether satellite index i has a baseband C/N0 value.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusUtils {
    public static boolean hasBasebandCn0(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasBasebandCn0DbHz(i);
    }
}
