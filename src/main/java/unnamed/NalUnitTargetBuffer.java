/*
 * Collects the bytes of a single NAL unit type from a stream fed in pieces. The caller calls
 * startNalUnit, then appendData any number of times, then endNalUnit. When endNalUnit returns
 * true, nalData[0..bytesWritten) holds a 0,0,1 prefix followed by the unit's bytes.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitTargetBuffer {
    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public int bytesWritten;
    public byte[] nalData;

    public NalUnitTargetBuffer(int nalUnitTypeToPrint) {
        this.targetType = nalUnitTypeToPrint;
        // The buffer starts with 131 bytes. Setting index 2 to 1 leaves a 0,0,1 start-code prefix
        // in bytes 0 to 2, which are never overwritten because writing always starts at index 3.
        this.nalData = new byte[131];
        this.nalData[2] = 1;
    }

    public final void startNalUnit(int nalType) {
        // Starting a new unit while one is still filling fails this assertion, so endNalUnit or
        // reset must come first.
        Assertions.checkState(!this.isFilling);
        // A non-matching type leaves isFilling false. appendData and endNalUnit then ignore that
        // unit, and isCompleted keeps its previous value.
        this.isFilling = (nalType == this.targetType);
        if (this.isFilling) {
            this.bytesWritten = 3;
            this.isCompleted = false;
        }
    }

    public final void reset() {
        this.isFilling = false;
        this.isCompleted = false;
    }

    /**
     * Returns true only if a matching unit was being filled. discardPadding is subtracted from the
     * byte count, which trims trailing bytes that belong to the next unit's start code.
     */
    public final boolean endNalUnit(int discardPadding) {
        if (!this.isFilling) {
            return false;
        }
        this.bytesWritten -= discardPadding;
        this.isFilling = false;
        this.isCompleted = true;
        return true;
    }

    public final void appendData(byte[] data, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }

        // Despite its name, startOffset is the number of bytes in data[offset, limit).
        int startOffset = limit - offset;
        if (nalData.length < this.bytesWritten + startOffset) {
            // The buffer grows to twice the needed size. For example, if bytesWritten is 100 and
            // 50 bytes arrive, 150 > 131, so the new length is 300.
            this.nalData = Arrays.copyOf(nalData, (this.bytesWritten + startOffset) * 2);
        }

        System.arraycopy(data, offset, this.nalData, bytesWritten, startOffset);
        this.bytesWritten += startOffset;
    }

}
