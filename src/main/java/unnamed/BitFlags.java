/*
 * Static helpers that mask or OR together int flag words, using fixed bit positions.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BitFlags {

  @SuppressLint("WrongConstant")
  public static int maskFlagBits34(int flags) {
    // 0x18 is 8 + 16, so only bits 3 and 4 survive.
    return flags & 0x18;
  }

  @SuppressLint("WrongConstant")
  public static int maskFlagBits78(int flags) {
    // The shift binds tighter than the &, so the mask is 3 << 7 = 0x180, which keeps bits 7 and 8.
    return flags & 3 << 7;
  }

  @SuppressLint("WrongConstant")
  public static int maskFlagBit6(int flags) {
    return flags & 1 << 6;
  }

  @SuppressLint("WrongConstant")
  public static int maskFlagBit5(int flags) {
    return flags & 1 << 5;
  }

  @SuppressLint("WrongConstant")
  public static int maskLowBits3(int flags) {
    return flags & 7;
  }

  public static int combineFlags(int flags, int otherFlags, int allowedFlags) {
    // Bit 7 (128) is always ORed in. For example, combineFlags(1, 2, 4) = 1|2|4|0|128 = 135.
    return combineFiveFlags(flags, otherFlags, allowedFlags, 0, 1 << 7);
  }

  public static int withDefaultFlags(int flags) {
    // For example, withDefaultFlags(5) = 5|128 = 133.
    return combineFlags(flags, 0, 0);
  }

  @SuppressLint("WrongConstant")
  public static int combineFiveFlags(int x, int y, int z, int w, int v) {
    return x | y | z | w | v;
  }
}
