/*
 * Small integer bit helpers that keep the low three bits, keep bit 5 (value 32) and OR flags
 * together.
 */
package unnamed;

public final class FlagUtils {
    public static int lowBits(int i) {
        return i & 7;
    }

    public static int combineFlags(int i, int i2, int i3) {
        return i | i2 | i3;
    }

    public static int extractBit5(int i) {
        return i & 32;
    }

    public static int normalizeFlags(int i) {
        return combineFlags(i, 0, 0);
    }
}
