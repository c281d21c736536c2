/*
 * Walks a DoubleArray from front to back, reporting exhaustion as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

class DoubleArrayIterator(@JvmField val array: DoubleArray) : DoubleIterator() {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so index stays at array.size and hasNext keeps returning
            // false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
