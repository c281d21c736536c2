/*
 * Drains an okio Buffer into an OutputStream one segment at a time. Each pass checks the timeout,
 * copies from the head segment, advances its read position and shrinks the buffer's size. Emptied
 * segments go back to the pool. flush, close and timeout pass straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.Buffer
import okio.SegmentPool
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount
import java.io.OutputStream

/**
 * A [Sink] that writes to an output stream.
 */
internal class OutputStreamSink(
    val out: OutputStream,
    val timeout: Timeout
) : Sink {
    override fun toString() = "sink($out)"

    override fun write(source: Buffer, byteCount: Long) {
        var count = byteCount
        // Rejects a negative byteCount, or one above the buffer's size, before anything is
        // written.
        checkOffsetAndCount(source.size, 0L, count)
        while (count > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most what the head segment holds, e.g. 10000 requested with 8192 readable
            // copies 8192 on this pass.
            val toCopy = minOf(count, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            count -= toCopy.toLong()
            source.size -= toCopy.toLong()
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout
}
