/*
 * Walks a byte array one byte at a time without boxing, stopping once every element has been
 * returned.
 */
package unnamed

import kotlin.collections.ByteIterator

internal class ByteArrayIterator(private val array: ByteArray) : ByteIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position at the array end and hasNext
            // stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
