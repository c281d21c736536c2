/*
 * Collects exceptions, wrapping each in a FileSystemException when a path is set.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path

// Counts every recorded exception but keeps at most [maxSize] of them.
class ExceptionCollector {
    @JvmField
    val maxSize = 64
    @JvmField
    val exceptions = mutableListOf<Exception>()
    @JvmField
    var count: Int = 0
    @JvmField
    var path: Path? = null

    /**
     * After 70 calls, count is 70 but only the first 64 are kept; with a path, its text becomes
     * the wrapper's message and the original becomes the cause.
     */
    fun recordException(exception: Exception) {
        count++
        if (exceptions.size < maxSize) {
            var e: Exception = exception
            path?.let { path ->
                e = FileSystemException(path.toString())
                e.initCause(exception)
            }
            exceptions.add(e)
        }
    }
}
