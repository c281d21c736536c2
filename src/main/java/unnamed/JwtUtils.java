package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.math.BigInteger;

@GwtIncompatible
public final class JwtUtils implements Continuation {

  /** Returns the next representable double-precision value in the direction of negative infinity. */
  public static double nextDown(double d) {
    // nextUp moves -d toward +infinity, and negating flips the direction, e.g. nextDown(1.0) is 1
    // - 2^-53.
    return -Math.nextUp(-d);
  }

  /**
   * Returns the significand bits of a finite {@code d}, with the implicit leading bit added for
   * normal values.
   */
  public static long extractSignificand(double d) {
    Preconditions.checkArgument(isFinite(d), "not a normal value");
    int exponent = Math.getExponent(d);
    long bits = Double.doubleToRawLongBits(d);
    long significand = bits & 0xfffffffffffffL;
    // Exponent -1023 means subnormal or zero, so there is no implicit bit; the shift matches the
    // scale of normal values.
    return (exponent == -1023)
        ? significand << 1
        : significand | 0x10000000000000L;
  }

  /** Returns whether or not {@code claimName} is a registered claim name. */
  public static boolean isRegisteredClaim(String claimName) {
    return claimName.equals("iss")
        || claimName.equals("sub")
        || claimName.equals("aud")
        || claimName.equals("exp")
        || claimName.equals("nbf")
        || claimName.equals("iat")
        || claimName.equals("jti");
  }

  /** Throws if {@code name} is a registered claim name. */
  public static void checkNotRegisteredClaim(String name) {
    if (isRegisteredClaim(name)) {
      throw new IllegalArgumentException(
          String.format(
              "claim '%s' is invalid because it's a registered name; use the corresponding setter"
                  + " method.",
              name));
    }
  }

  public static double toDoubleRounded(BigInteger value) {
    BigInteger absoluteValue = value.abs();

    int bitLength = absoluteValue.bitLength();
    int exponent = bitLength - 1;

    // Below 2^63 the value fits a long, and long-to-double conversion already rounds half to even.
    if (exponent < 63) {
      return value.longValue();
    }

    // 2^1024 and above cannot be represented, so the sign picks the infinity.
    if (exponent > 1023) {
      return value.signum() * Double.POSITIVE_INFINITY;
    }

    // Keeps 54 bits: the leading bit, 52 significand bits and one rounding bit. E.g. bitLength 70
    // gives shift 16.
    int shift = exponent - 52 - 1;
    long twiceSignifFloor = absoluteValue.shiftRight(shift).longValue();
    long signifFloor = twiceSignifFloor >> 1;
    signifFloor &= 0xfffffffffffffL;

    /*
     * Round half to even: round up if the dropped fraction is above one half, or exactly one half
     * and signifFloor is odd.
     */
    long increment;
    if ((twiceSignifFloor & 1) != 0
        && ((signifFloor & 1) != 0 || absoluteValue.getLowestSetBit() < shift)) {
      increment = 1L;
    } else {
      increment = 0L;
    }

    // A carry out of the 52 bits lands in the exponent field, which bumps the exponent when
    // rounding reaches the next power of two.
    long signifRounded = signifFloor + increment;
    long bits = signifRounded;
    bits += (long) (bitLength - 1 + 1023) << 52;
    // Only a signum of -1 has bit 63 set as a long, so only negatives get the sign bit.
    bits |= value.signum() & 0x8000000000000000L;
    return Double.longBitsToDouble(bits);
  }

  /** Returns {@code value} if it is positive or +0.0; otherwise, returns +0.0. */
  public static double clampNonNegative(double value) {
    Preconditions.checkArgument(!Double.isNaN(value));
    // Math.max treats -0.0 as less than +0.0, so -0.0 also becomes +0.0.
    return Math.max(value, 0);
  }

  /** Returns true if {@code d} represents a finite value (either a normal, subnormal, or zero.) */
  public static boolean isFinite(double d) {
    // Infinity and NaN report exponent 1024.
    return Math.getExponent(d) <= 1023;
  }

  @Override
  public Object then(@NonNull Task task) throws Exception {
    // Ignores the task and always returns null.
    return null;
  }
}
