package unnamed

import java.io.ByteArrayOutputStream

/**
 * A ByteArrayOutputStream that exposes its internal byte buffer, allowing access
 * without creating a copy.
 */
internal class BufferAccessibleOutputStream : ByteArrayOutputStream(8193) {

    /**
     * buf is replaced whenever the stream grows, so read it again after writing instead of keeping
     * the old array.
     */
    val buffer: ByteArray
        /**
         * Returns the internal byte buffer. Only the first `count` bytes hold
         * written data.
         */
        get() = buf
}
