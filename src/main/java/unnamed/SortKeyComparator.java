/*
 * Holds two unrelated orderings chosen by mode. Mode 0 sorts converter entries descending on three
 * keys in turn. Any other mode sorts sliding-percentile samples ascending by oOooooo.
 */
package unnamed;

import com.google.android.exoplayer2.ui.SpannedToHtmlConverter;
import com.google.android.exoplayer2.upstream.SlidingPercentile;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int mode;

    public SortKeyComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                SpannedToHtmlConverter.ooooooo first = (SpannedToHtmlConverter.ooooooo) obj;
                SpannedToHtmlConverter.ooooooo second = (SpannedToHtmlConverter.ooooooo) obj2;
                // Comparing second to first reverses the order: values 3 and 5 give compare(5, 3)
                // = 1, so 5 comes first. Ties fall through to oOooooo and then to OOooooo.
                int iCompare = Integer.compare(second.ooooooo, first.ooooooo);
                if (iCompare == 0 && (iCompare = second.oOooooo.compareTo(first.oOooooo)) == 0) {
                    return second.OOooooo.compareTo(first.OOooooo);
                }
                return iCompare;
            default:
                SlidingPercentile.ooooooo firstSample = (SlidingPercentile.ooooooo) obj;
                SlidingPercentile.ooooooo secondSample = (SlidingPercentile.ooooooo) obj2;
                // Float.compare orders -0.0 before 0.0 and puts NaN after every other value.
                return Float.compare(firstSample.oOooooo, secondSample.oOooooo);
        }
    }
}
