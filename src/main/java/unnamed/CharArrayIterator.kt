/*
 * Iterates a CharArray in order; nextChar past the end restores index and throws
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.CharIterator

class CharArrayIterator(val array: CharArray) : CharIterator() {
  var index = 0

  override fun hasNext(): Boolean = index < array.size

  override fun nextChar(): Char {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
