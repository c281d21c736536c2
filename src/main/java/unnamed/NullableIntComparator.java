/*
 * Orders Integer values ascending by their difference, with -1 handled as a special lowest value.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class NullableIntComparator implements Comparator {
    // -1 sorts before every other value.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        int i = DefaultTrackSelector.SELECTION_ELIGIBILITY_NO;
        // Unboxing means a null element throws NullPointerException. compare(-1, 5) gives -1,
        // compare(5, -1) gives 1, and compare(3, 7) gives -4.
        if (num == -1) {
            return num2 == -1 ? 0 : -1;
        }
        if (num2 == -1) {
            return 1;
        }
        return num.intValue() - num2.intValue();
    }
}
