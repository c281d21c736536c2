/*
 * Comparator with two orderings chosen by mode. Mode 0 sorts DASH base URLs, and any other mode
 * sorts formats by bitrate from high to low.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class PriorityOrBitrateComparator implements Comparator {
    public final int mode;

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                BaseUrl baseUrl1 = (BaseUrl) a;
                BaseUrl baseUrl2 = (BaseUrl) b;
                // Lower priority values come first, and ties fall back to serviceLocation string
                // order. For priorities 1 and 2, the result is negative, so the URL with priority
                // 1 sorts first.
                int priorityDiff = Integer.compare(baseUrl1.priority, baseUrl2.priority);
                return priorityDiff == 0 ? baseUrl1.serviceLocation.compareTo(baseUrl2.serviceLocation) : priorityDiff;
            default:
                Format firstFormat = (Format) a;
                Format secondFormat = (Format) b;
                // The second bitrate minus the first gives a descending order. For 500000 vs
                // 800000 the result is 300000, so the 800000 format sorts first.
                return secondFormat.bitrate - firstFormat.bitrate;
        }
    }

    public PriorityOrBitrateComparator(int mode) {
        this.mode = mode;
    }
}
