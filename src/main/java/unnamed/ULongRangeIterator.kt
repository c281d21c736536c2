/*
 * Iterates unsigned longs from first toward last by a signed step, ending exactly on last.
 */
package unnamed

@SinceKotlin("1.3")
internal class ULongRangeIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    /**
     * A negative step converts to its two's-complement ULong, so adding it wraps around and acts
     * as subtraction.
     */
    private val step: ULong = step.toULong()
    private var hasNextFlag = if (step > 0) first <= last else first >= last
    private var next = if (hasNextFlag) first else finalElement

    override fun hasNext(): Boolean = hasNextFlag

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        } else {
            next += step
        }
        return value
    }
}
