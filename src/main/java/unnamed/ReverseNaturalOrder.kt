package unnamed

/**
 * Sorts Comparables in descending order by swapping operands; reversed() gives NaturalOrder.
 */
internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
