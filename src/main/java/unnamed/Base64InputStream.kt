/*
 * Decodes Base64 text from an underlying stream into bytes as they are read. Bulk read pulls about
 * as many characters as the request needs into charBuffer, decodes them with the given Base64 into
 * decodedBuffer and copies out what fits, keeping the rest for later calls. Single-byte read
 * drains that surplus first and otherwise goes through bulk read. readPosition and decodedCount
 * mark the unread slice of decodedBuffer, and once endReached is set no more input is read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.io.InputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.io.encoding.isInMimeAlphabet

@ExperimentalEncodingApi
class Base64InputStream(
    private val input: InputStream,
    private val base64: Base64,
) : InputStream() {
    /**
     * Index of the next unread byte in decodedBuffer; it stays at or below decodedCount, and both
     * drop to 0 together once every decoded byte is handed out.
     */
    private var readPosition = 0

    /**
     * Indicates whether the end of `input` or a padding character has been reached.
     */
    private var endReached = false

    /**
     * Lets close call input.close only once; any later read throws IOException.
     */
    private var closed = false

    /**
     * Amount of bytes in [decodedBuffer] available for read.
     */
    private var decodedCount = 0

    private val singleByteBuffer = ByteArray(1)

    /**
     * There should always be enough space for 4-byte length group and padded insignificant characters within a group,
     * therefore it's greater than necessary on average.
     */
    private val charBuffer = ByteArray(BUFFER_SIZE)

    private val decodedBuffer = ByteArray(BUFFER_SIZE)

    override fun close() {
        if (!closed) {
            closed = true
            input.close()
        }
    }

    /**
     * For the MIME scheme, bytes that isInMimeAlphabet rejects are skipped, so only accepted bytes
     * or -1 at end of input are returned.
     */
    private fun readNextBase64Char(): Int {
        if (!base64.isMimeScheme)
            return input.read()

        do {
            val read = input.read()

            if (read == -1 || isInMimeAlphabet(read))
                return read
        } while (true)
    }

    override fun read(): Int {
        if (readPosition < decodedCount) {
            val byte = decodedBuffer[readPosition++].toInt() and 0xFF

            // Resetting both to 0 once drained lets the next decode write from the start of
            // decodedBuffer.
            if (readPosition == decodedCount) {
                readPosition = 0
                decodedCount = 0
            }

            return byte
        }

        return when (read(singleByteBuffer, 0, 1)) {
            1 -> singleByteBuffer[0].toInt() and 0xFF
            -1 -> -1
            else -> throw IllegalStateException("Unreachable")
        }
    }

    override fun read(destination: ByteArray, offset: Int, length: Int): Int {
        if (offset < 0 || length < 0 || offset + length > destination.size)
            throw IndexOutOfBoundsException("offset: $offset, length: $length, buffer size: ${destination.size}")

        if (closed)
            throw IOException("The input stream is closed.")

        if (endReached && readPosition == decodedCount)
            return -1

        if (length == 0)
            return 0

        // With enough bytes buffered, or no more input to read, the request is served from
        // decodedBuffer alone, possibly with fewer than length bytes.
        if (decodedCount - readPosition >= length || endReached) {
            val count = minOf(length, decodedCount - readPosition)
            decodedBuffer.copyInto(destination, offset, readPosition, readPosition + count)
            readPosition += count

            if (readPosition == decodedCount) {
                readPosition = 0
                decodedCount = 0
            }

            return count
        }

        // Characters needed for the bytes still missing, rounded up to whole 4-char groups: length
        // 10 with 0 buffered gives (10 + 2) / 3 * 4 = 16 chars, which decode to at most 12 bytes.
        var charsLeft = (length - (decodedCount - readPosition) + 2) / 3 * 4
        var bytesCopied = offset

        while (!endReached && charsLeft > 0) {
            val charBufferLimit = minOf(charBuffer.size, charsLeft)

            var charsRead = 0

            // Fill the char buffer until it is full or the end of input is reached
            while (!endReached && charsRead < charBufferLimit) {
                val char = readNextBase64Char()

                when (char) {
                    -1 -> endReached = true

                    // padding character '='
                    61 -> {
                        charBuffer[charsRead] = char.toByte()

                        // Two data characters already in this 4-char group mean the group ends
                        // with a second '=', so that character is read as well to keep the group
                        // complete.
                        if ((charsRead and 0b11) == 2) {
                            // 2 non-padding chars read => can read 1 more padding char

                            val secondChar = readNextBase64Char()

                            if (secondChar >= 0)
                                charBuffer[charsRead + 1] = secondChar.toByte()

                            charsRead += 2
                        } else {
                            charsRead++
                        }

                        endReached = true
                    }

                    else -> {
                        charBuffer[charsRead++] = char.toByte()
                    }
                }
            }

            check(endReached || charsRead == charBufferLimit)

            charsLeft -= charsRead
            // Decoded bytes are appended after the unread ones, and decodedCount grows by the
            // count the decoder returns.
            decodedCount += base64.decodeIntoByteArray(charBuffer, decodedBuffer, decodedCount, 0, charsRead)

            // Copies no more than fits in the caller's range; the surplus stays buffered for later
            // reads.
            val bytesToCopy = minOf(decodedCount - readPosition, offset + length - bytesCopied)

            decodedBuffer.copyInto(destination, bytesCopied, readPosition, readPosition + bytesToCopy)

            bytesCopied += bytesToCopy
            readPosition += bytesToCopy

            if (readPosition == decodedCount) {
                readPosition = 0
                decodedCount = 0
            }

            // Maximum number of bytes a full char buffer can decode to
            val maxDecodedLeftByteCount = charBuffer.size / 4 * 3

            val availableAtEndOfDecoded = decodedBuffer.size - decodedCount

            // With BUFFER_SIZE 1024 a full char buffer decodes to 768 bytes, so if fewer are free
            // at the tail, the unread bytes move to the front to make room for the next decode.
            if (maxDecodedLeftByteCount > availableAtEndOfDecoded) {
                // Shift left data and free up space at the end
                decodedBuffer.copyInto(decodedBuffer, 0, readPosition, decodedCount)
                decodedCount -= readPosition
                readPosition = 0
            }
        }

        // Returns -1 only when input has ended and nothing was copied during this call.
        return if (bytesCopied != offset || !endReached)
            bytesCopied - offset
        else -1
    }

    companion object {
        private const val BUFFER_SIZE = 1024
    }
}
