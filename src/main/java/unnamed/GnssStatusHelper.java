/*
 * Reports whether satellite index i has a carrier frequency.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusHelper {
    public static boolean hasCarrierFrequency(GnssStatus status, int i) {
        return status.hasCarrierFrequencyHz(i);
    }
}
