package unnamed

import java.lang.ref.SoftReference

/**
 * Simple cache that allows objects to be cached while allowing the Garbage Collector to destroy the objects if the
 * system is too low on resources. Threadsafe.
 */
class SoftCache<T> {
    @JvmField
    @Volatile
    var reference: SoftReference<T> = SoftReference(null)

    /**
     * Gets the value from the cache or creates new value by calling `factory`.
     */
    @Synchronized
    fun getOrCompute(factory: () -> T): T {
        // The GC may clear the value at any time, so factory can run again later. A null result is
        // recomputed on every call.
        reference.get()?.let { return it }
        val produced = factory()
        reference = SoftReference(produced)
        return produced
    }
}
