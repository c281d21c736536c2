/*
 * Feeds values into a hasher by writing each primitive little-endian into an eight-byte scratch
 * buffer and passing those bytes to the subclass's byte-range process method. Subclasses supply
 * the single-byte and byte-range process methods. Byte arrays and ByteBuffers skip the scratch
 * buffer and go to them directly. Every put call on an instance shares the one scratch buffer, so
 * calls on the same instance must not overlap.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class ScratchBufferHasher extends BaseHasher {
    public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    /**
     * Clearing in finally resets the position to 0 even if process throws, so the next put starts
     * at the front; the old bytes are not zeroed.
     */
    public final void flushBuffer(int bytes) {
        try {
            process(buffer.array(), 0, bytes);
        } finally {
            buffer.clear();
        }
    }

    @Override
    public final Hasher putByte(byte b) {
        process(b);
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        process(bytes);
        return this;
    }

    @Override
    public final Hasher putChar(char c) {
        // A char becomes two little-endian bytes: 'A' gives 0x41, then 0x00.
        buffer.putChar(c);
        flushBuffer(Character.BYTES);
        return this;
    }

    @Override
    public final Hasher putInt(int i) {
        buffer.putInt(i);
        flushBuffer(Integer.BYTES);
        return this;
    }

    @Override
    public final Hasher putLong(long l) {
        buffer.putLong(l);
        flushBuffer(Long.BYTES);
        return this;
    }

    @Override
    public final Hasher putShort(short s) {
        buffer.putShort(s);
        flushBuffer(Short.BYTES);
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bytes, int offset, int length) {
        Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
        process(bytes, offset, length);
        return this;
    }

    @Override
    public final Hasher putBytes(ByteBuffer b) {
        process(b);
        return this;
    }

    public void process(byte[] bytes) {
        process(bytes, 0, bytes.length);
    }

    public abstract void process(byte bb);

    public void process(ByteBuffer b) {
        // Array-backed buffers pass their live range in one call and are then marked consumed;
        // others are read byte by byte, which also moves the position to the limit.
        if (b.hasArray()) {
            byte[] bytes = b.array();
            int offset = b.arrayOffset();
            process(bytes, offset + b.position(), b.remaining());
            b.position(b.limit());
        } else {
            for (int remaining = b.remaining(); remaining > 0; remaining--) {
                process(b.get());
            }
        }
    }

    public abstract void process(byte[] bytes, int i, int len);
}
