@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.SinceKotlin
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Returns the detailed description of this throwable with its stack trace.
 *
 * The detailed description includes:
 * - the short description (see [Throwable.toString]) of this throwable;
 * - the complete stack trace;
 * - detailed descriptions of the throwable's [suppressed exceptions][suppressedExceptions], recursively;
 * - detailed descriptions of the [Throwable.cause], recursively.
 */
@SinceKotlin("1.4")
inline fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flush so buffered output reaches the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}

@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // Java's addSuppressed throws IllegalArgumentException on self-suppression; this returns
    // quietly instead.
    if (this === exception) return
    IMPLEMENTATIONS.addSuppressed(this, exception)
}


val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()


/**
 * The list comes from the suppressed exceptions recorded on this throwable.
 */
@SinceKotlin("1.4")
val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)
