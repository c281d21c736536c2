/*
 * Pairs an ObjectConstructor, which returns a new empty TreeMap on each call, with unrelated
 * static helpers for sizing hash tables and mixing hash codes.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class TreeMapConstructor implements ObjectConstructor {

    /**
     * Returns a power of two of at least max(i, 2), doubling when i exceeds the highest bit times
     * d. For example, with d of 1.0, i of 5 gives 8 and i of 4 stays 4. A doubling that overflows
     * returns 1073741824 instead.
     */
    public static int closedTableSize(double d, int i) {
        int max = Math.max(i, 2);
        int highestOneBit = Integer.highestOneBit(max);
        if (max > ((int) (highestOneBit * d))) {
            int i2 = highestOneBit << 1;
            return i2 <= 0 ? 1073741824 : i2;
        }
        return highestOneBit;
    }

    public static int smear(int i) {
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    public static int smearedHash(@CheckForNull Object obj) {
        // A null object hashes as 0, and smear(0) is also 0.
        return smear(obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final Object construct() {
        return new TreeMap();
    }
}
