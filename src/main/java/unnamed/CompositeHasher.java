/*
 * Sends every input to each Hasher in the array, in array order, and on hash() joins their results
 * into one HashCode. The put methods return this, so chained calls keep feeding all hashers at
 * once. hashFunction is read only for its bit count, which sets the size of the combined output.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class CompositeHasher implements Hasher {
    /**
     * Used only in hash(), where it is cast to Hashing.a_2 to read the total output width in bits.
     */
    public final i hashFunction;
    /**
     * The array order decides where each hasher's result lands in the combined bytes.
     */
    public final Hasher[] hashers;

    public CompositeHasher(i hashFunction, Hasher[] hashers) {
        this.hashFunction = hashFunction;
        this.hashers = hashers;
    }

    @Override
    public final HashCode hash() {
        // The output length is hashFunction's bits divided by 8. Each result is written where the
        // previous one ended; for example, with 256 bits and two 128-bit hashers, the results fill
        // bytes 0–15 and then 16–31.
        byte[] bytes = new byte[(((Hashing.a_2) this.hashFunction).bits() / 8)];
        int i = 0;
        for (Hasher hasher : this.hashers) {
            HashCode code = hasher.hash();
            // writeBytesTo returns the number of bytes it wrote, so i always points at the next
            // free offset.
            i += code.writeBytesTo(bytes, i, code.bits() / 8);
        }
        char[] chars = HashCode.ooooooo;
        return new HashCode.ooooooo(bytes);
    }

    @Override
    public final <T> Hasher putObject(T t, Funnel<? super T> funnel) {
        // The same value and funnel go to every hasher, so all of them see the same input
        // sequence.
        for (Hasher putObject : this.hashers) {
            putObject.putObject(t, funnel);
        }
        return this;
    }

    @Override
    public final Hasher putBoolean(boolean z) {
        for (Hasher putBoolean : this.hashers) {
            putBoolean.putBoolean(z);
        }
        return this;
    }

    @Override
    public final Hasher putByte(byte b) {
        for (Hasher putByte : this.hashers) {
            putByte.putByte(b);
        }
        return this;
    }

    @Override
    public final Hasher putChar(char c) {
        for (Hasher putChar : this.hashers) {
            putChar.putChar(c);
        }
        return this;
    }

    @Override
    public final Hasher putDouble(double d) {
        for (Hasher putDouble : this.hashers) {
            putDouble.putDouble(d);
        }
        return this;
    }

    @Override
    public final Hasher putFloat(float f) {
        for (Hasher putFloat : this.hashers) {
            putFloat.putFloat(f);
        }
        return this;
    }

    @Override
    public final Hasher putInt(int i) {
        for (Hasher putInt : this.hashers) {
            putInt.putInt(i);
        }
        return this;
    }

    @Override
    public final Hasher putLong(long j) {
        for (Hasher putLong : this.hashers) {
            putLong.putLong(j);
        }
        return this;
    }

    @Override
    public final Hasher putShort(short s) {
        for (Hasher putShort : this.hashers) {
            putShort.putShort(s);
        }
        return this;
    }

    @Override
    public final Hasher putString(CharSequence charSequence, Charset charset) {
        for (Hasher putString : this.hashers) {
            putString.putString(charSequence, charset);
        }
        return this;
    }

    @Override
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        for (Hasher putUnencodedChars : this.hashers) {
            putUnencodedChars.putUnencodedChars(charSequence);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bArr) {
        for (Hasher putBytes : this.hashers) {
            putBytes.putBytes(bArr);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bArr, int i, int i2) {
        for (Hasher putBytes : this.hashers) {
            putBytes.putBytes(bArr, i, i2);
        }
        return this;
    }

    @Override
    public final Hasher putBytes(ByteBuffer byteBuffer) {
        // Each hasher's putBytes consumes the buffer and moves its position. Restoring the saved
        // position before each call gives every hasher the same bytes. After the loop, the
        // position is wherever the last hasher left it.
        int position = byteBuffer.position();
        for (Hasher hasher : this.hashers) {
            byteBuffer.position(position);
            hasher.putBytes(byteBuffer);
        }
        return this;
    }
}
