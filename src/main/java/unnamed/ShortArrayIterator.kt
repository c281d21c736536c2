/*
 * Walks the array by index i. A read past the end undoes the increment before throwing
 * NoSuchElementException, so i never exceeds the array size and hasNext stays false.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.ShortIterator

class ShortArrayIterator(@JvmField val array: ShortArray): ShortIterator() {

    @JvmField
    var i = 0

    override fun nextShort(): Short =
        try {
            array[i++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            i--; throw NoSuchElementException(e.message)
        }

    override fun hasNext(): Boolean {
        return i < array.size
    }

}
