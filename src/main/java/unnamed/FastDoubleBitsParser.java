/*
 * Turns an already scanned decimal number into the raw bit pattern of a double. For each sign it
 * first tries a direct conversion from the significand and exponent. When that yields NaN, the
 * text is parsed again with Double.parseDouble and that result's bits are used.
 */
package unnamed;

public final class FastDoubleBitsParser extends DoubleBitsParser {
    @Override
    public final long parsePositiveNumber(CharSequence str, int offset, int length, boolean isDigitSeen, long significand, int exponent, boolean isSignificandTruncated, int exponentOfTruncatedSignificand) {
        long l = Double.doubleToRawLongBits(DoubleConversion.tryParsePositive(isDigitSeen, significand, exponent,
                exponentOfTruncatedSignificand, isSignificandTruncated));
        // The second argument of subSequence is an end index, so the reparsed slice runs from
        // offset up to, but not including, length.
        return Double.isNaN(Double.longBitsToDouble(l))
                ? Double.doubleToRawLongBits(Double.parseDouble(str.subSequence(offset, length).toString()))
        : l;
    }

    @Override
    public final long parseNegativeNumber(CharSequence str, int offset, int length, boolean isDigitSeen, long significand, int exponent, boolean isSignificandTruncated, int exponentOfTruncatedSignificand) {
        // The argument order differs from the positive call: here the truncation flag comes before
        // the truncated-significand exponent.
        long l = Double.doubleToRawLongBits(DoubleConversion.tryParseNegative(isDigitSeen, significand, exponent,
                isSignificandTruncated, exponentOfTruncatedSignificand));
        return Double.isNaN(Double.longBitsToDouble(l))
                ? Double.doubleToRawLongBits(Double.parseDouble(str.subSequence(offset, length).toString()))
                : l;
    }

    @Override
    public final long getNaNBits() {
        // Special values come from the standard Double constants, so their bits match what
        // doubleToRawLongBits yields for them.
        return Double.doubleToRawLongBits(Double.NaN);
    }

    @Override
    public final long getNegativeInfinityBits() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    @Override
    public final long getPositiveInfinityBits() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }
}
