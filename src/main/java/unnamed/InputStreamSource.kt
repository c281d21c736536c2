/*
 * Adapts a blocking InputStream to an okio Source. Each read checks the timeout, then copies at
 * most the free space of one segment straight into the sink's tail segment. The suppression gives
 * access to okio's internal segment and buffer fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource(
        val input: InputStream,
        val timeout: Timeout
) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        if (byteCount < 0L) throw IllegalArgumentException(StringConcat.concatLong("byteCount < 0: ", byteCount).toString())
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Caps the copy at both byteCount and the room left in the tail's 8192-byte segment;
            // with limit 8000 and byteCount 1000, at most 192 bytes are copied.
            val maxToCopy = minOf(byteCount, (1024 * 8 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // At end of stream, an empty tail added just for this read is unlinked and pooled,
                // so the sink keeps no empty segment.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Android's getsockname assertion becomes an IOException; any other assertion is
            // rethrown as it is.
            if (isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }
    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
