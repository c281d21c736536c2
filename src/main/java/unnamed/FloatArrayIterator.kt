/*
 * Walks a FloatArray from front to back, reporting exhaustion as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.FloatIterator

class FloatArrayIterator(@JvmField val array: FloatArray) : FloatIterator() {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so index stays at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
