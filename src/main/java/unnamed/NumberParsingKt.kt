package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.text.ooooooo

/**
 * Parses the string as an [BigDecimal] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(): BigDecimal? {
    return try {
        // The pattern check rejects malformed input without an exception; the catch still covers
        // input the pattern accepts but the constructor rejects.
        if (FloatPatterns.value.matches(this))
            BigDecimal(this)
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as an [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(): BigInteger? = toBigIntegerOrNull(10)

/**
 * Parses the string as a [Double] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toDoubleOrNull(): Double? {
    return try {
        if (FloatPatterns.value.matches(this))
            toDouble()
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [Float] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toFloatOrNull(): Float? {
    return try {
        if (FloatPatterns.value.matches(this))
            toFloat()
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as an [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    ooooooo.checkRadix(radix)
    val length = this.length
    if (length == 0) return null

    var index = 0
    // A single character is parsed only if it is a digit, so "-" alone returns null instead of
    // throwing.
    if (length == 1) {
        return if (ooooooo.digitOf(this[index], radix) < 0) null else BigInteger(this, ooooooo.checkRadix(radix))
    }

    // A leading '-' is skipped for the digit scan but still passed to BigInteger; for example,
    // "-12" in radix 10 checks '1' and '2' and yields -12.
    if (this[index] == '-') index = 1

    for (i in index until length) {
        if (ooooooo.digitOf(this[i], radix) < 0) return null
    }
    // Every character after an optional leading '-' has passed the digit check.
    return BigInteger(this, ooooooo.checkRadix(radix))
}

/**
 * Parses the string as an [BigDecimal] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    // The context rounds the parsed value; for example, "1.2345" with a precision of 3 gives 1.23.
    return try {
        if (FloatPatterns.value.matches(this))
            BigDecimal(this, mathContext)
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}
