/*
 * Gives any Iterator index pairing and per-element actions; both consume the iterator, withIndex
 * lazily as its result is walked and forEach at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.IndexedValue
import kotlin.collections.IndexingIterator

object IteratorExtensions {
    @JvmStatic
    @JvmName("withIndex")
    fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)

    @JvmStatic
    @JvmName("forEach")
    fun <T> Iterator<T>.forEach(action: (T) -> Unit): Unit {
        for (element in this) action(element)
    }
}
