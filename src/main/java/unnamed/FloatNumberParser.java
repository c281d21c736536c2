/*
 * Supplies float results to the DoubleBitsParser framework. Each hook returns a float's raw IEEE
 * 754 bit pattern widened into a long, and both parse hooks fall back to the JDK parser when the
 * fast decoder returns NaN.
 */
package unnamed;

public final class FloatNumberParser extends DoubleBitsParser {

    @Override
    public long parseFloatNumber(CharSequence str, int start, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float value = FloatParser.decodeFloatNumber(negative, significand, exponent, truncated, truncatedExponent);
        // A NaN from the fast decoder triggers the fallback: the text between start and end is
        // reparsed with Float.parseFloat, and that value's bits are returned.
        return Float.floatToRawIntBits(Float.isNaN(value) ? Float.parseFloat(str.subSequence(start, end).toString()) : value);
    }

    @Override
    public long parseNumber(CharSequence str, int start, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
        float value = FloatParser.decodeNumber(negative, significand, exponent, truncated, truncatedExponent);
        // Uses the same NaN fallback as parseFloatNumber, but through the decoder's general number
        // path.
        return Float.floatToRawIntBits(Float.isNaN(value) ? Float.parseFloat(str.subSequence(start, end).toString()) : value);
    }

    @Override
    public long nanBits() {
        return Float.floatToRawIntBits(Float.NaN);
    }

    @Override
    public long negativeInfinityBits() {
        // The bits of NEGATIVE_INFINITY, 0xff800000, form a negative int, so the widened long is
        // sign-extended, and callers need only its low 32 bits.
        return Float.floatToRawIntBits(Float.NEGATIVE_INFINITY);
    }

    @Override
    public long positiveInfinityBits() {
        return Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
    }
}
