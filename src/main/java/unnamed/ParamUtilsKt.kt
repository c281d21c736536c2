package unnamed

import com.applovin.impl.sdk.j
import kotlin.jvm.internal.Intrinsics

/**
 * Checks [sequence] and [function] for null, using the given messages, and returns the sequence's iterator.
 */
public fun checkedIterator(
    sequence: Sequence<*>?,
    sequenceMessage: String?,
    function: Function1<*, *>?,
    functionMessage: String?,
): Iterator<*> {
    // Both checks run before the iterator is taken, so a null function also throws even though
    // only the sequence is used below.
    Intrinsics.checkNotNullParameter(sequence, sequenceMessage)
    Intrinsics.checkNotNullParameter(function, functionMessage)
    return sequence!!.iterator()
}

public fun j.getExtraParameter(name: String?): Any? = g0().extraParameters.get(name)

public fun concat4(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

/**
 * Int addition wraps silently on overflow.
 */
public fun sum4(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
