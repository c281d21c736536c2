/*
 * Orders WebvttCueParser.ooooooo entries by the int in their ooooooo.Ooooooo field, smallest
 * first; values 7 and 3 compare as positive, so 3 sorts first.
 */
package unnamed;

import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;

import java.util.Comparator;

public final class CueOrderComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        WebvttCueParser.ooooooo first = (WebvttCueParser.ooooooo) left;
        WebvttCueParser.ooooooo second = (WebvttCueParser.ooooooo) right;
        int i = first.ooooooo.Ooooooo;
        int i2 = second.ooooooo.Ooooooo;
        // Integer.compare, unlike subtraction, cannot overflow when the two values are far apart.
        return Integer.compare(i, i2);
    }
}
