/*
 * Orders nulls before every non-null value and passes non-null pairs to the wrapped comparator.
 */
package unnamed

internal class NullsFirstComparator<T : Any>(val comparator: Comparator<T>) : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = when {
        // The identity check also makes two nulls equal.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> comparator.compare(a, b)
    }
}
