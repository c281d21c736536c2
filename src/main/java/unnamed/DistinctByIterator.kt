/*
 * Lazily yields only those source elements whose key has not appeared before, keeping the first
 * element for each key.
 */
package unnamed

internal class DistinctByIterator<T, K>(
    private val source: Iterator<T>,
    private val keySelector: (T) -> K
) : AbstractIterator<T>() {
    private val keys = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // add returns false for a key already seen, so the element is skipped; keys stay held
            // for the iterator's life.
            if (keys.add(key))
                return setNext(next)
        }

        done()
    }
}
