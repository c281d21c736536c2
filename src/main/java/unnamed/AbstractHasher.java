/*
 * Hasher base that reduces every multi-byte primitive to a series of putByte calls, least
 * significant byte first, so a subclass only has to supply putByte and the ranged putBytes.
 * Floating values are hashed through their raw bit patterns, putUnencodedChars feeds two bytes per
 * char with no charset, and putObject lets a Funnel write its fields into this same hasher.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

/**
 * Base Hasher that feeds multi-byte primitives to putByte in little-endian order.
 */
@CanIgnoreReturnValue
public abstract class AbstractHasher implements Hasher {

    @Override
    public final Hasher putBoolean(boolean b) {
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public Hasher putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public abstract Hasher putBytes(byte[] bytes, int off, int len);

    @Override
    public Hasher putChar(char c) {
        // Low byte first: 'A' (0x0041) feeds 0x41, then 0x00.
        putByte((byte) c);
        putByte((byte) (c >>> 8));
        return this;
    }

    @Override
    public final Hasher putDouble(double d) {
        // Raw bits keep each NaN's exact pattern instead of folding all NaNs into one value.
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override
    public final Hasher putFloat(float f) {
        return putInt(Float.floatToRawIntBits(f));
    }

    @Override
    public Hasher putInt(int i) {
        // Little-endian order: putInt(0x01020304) feeds 0x04, 0x03, 0x02, 0x01 in that order.
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    @Override
    public Hasher putLong(long l) {
        // Shifts of 0, 8, ... 56 emit the long's eight bytes from low to high.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (l >>> i));
        }
        return this;
    }

    @Override
    public Hasher putShort(short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        // The whole string is encoded first, so the same text hashes differently under different
        // charsets.
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public final <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }
}
