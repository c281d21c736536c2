/*
 * A Comparator whose ordering depends on a kind code. Kind 0 orders converter entries by one int
 * field in descending order, then by two further fields in ascending order. Any other kind orders
 * sliding-percentile samples by an int field in ascending order.
 */
package unnamed;

import com.google.android.exoplayer2.ui.SpannedToHtmlConverter;
import com.google.android.exoplayer2.upstream.SlidingPercentile;

import java.util.Comparator;

public final class EntryComparator implements Comparator {

    public final int kind;

    @Override
    public final int compare(Object entry0, Object entry1) {
        switch (kind) {
            case 0:
                SpannedToHtmlConverter.ooooooo firstEntry = (SpannedToHtmlConverter.ooooooo) entry0;
                SpannedToHtmlConverter.ooooooo secondEntry = (SpannedToHtmlConverter.ooooooo) entry1;
                // The arguments are swapped so that larger values come first: with 5 in the first
                // entry and 3 in the second, Integer.compare(3, 5) is -1, which places the 5 entry
                // ahead.
                int result = Integer.compare(secondEntry.Ooooooo, firstEntry.Ooooooo);
                if (result == 0) {
                    // Ties on the int field fall back to the natural order of the next field, then
                    // the one after it.
                    result = firstEntry.oOooooo.compareTo(secondEntry.oOooooo);
                    if (result == 0) {
                        result = firstEntry.OOooooo.compareTo(secondEntry.OOooooo);
                    }
                }
                return result;
            default:
                SlidingPercentile.ooooooo first = (SlidingPercentile.ooooooo) entry0;
                SlidingPercentile.ooooooo second = (SlidingPercentile.ooooooo) entry1;
                // A negative difference puts the first sample ahead; for example, 2 - 7 = -5.
                return first.ooooooo - second.ooooooo;
        }
    }

    public EntryComparator(int kind) {
        this.kind = kind;
    }
}
