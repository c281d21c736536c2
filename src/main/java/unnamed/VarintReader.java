/*
 * Reads a variable-length integer whose byte count is marked by the first set bit of its first
 * byte. It peeks at the ExtractorInput instead of reading from it, and adds each value's length to
 * bytesRead, which is never reset.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class VarintReader {
    public int bytesRead;
    /**
     * Eight bytes are enough: a nonzero first byte allows at most 7 extra bytes.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(8);

    public final long readVarint(ExtractorInput extractorInput) throws IOException {
        int i;
        int i2 = 1;
        extractorInput.peekFully(this.scratch.getData(), 0, 1);
        int data = this.scratch.getData()[0] & 0xff;
        // A zero byte has no marker bit, so Long.MIN_VALUE reports an invalid value and bytesRead
        // is left unchanged.
        if (data == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        // This finds the marker bit; i4 counts the extra bytes. For example, 0x41 stops at i3 =
        // 0x40 with i4 = 1, meaning two bytes in all.
        while (true) {
            if ((i3 & data) != 0) {
                break;
            }
            i3 >>= 1;
            i4++;
        }
        long i5 = data & (~i3);
        extractorInput.peekFully(this.scratch.getData(), 1, i4);
        while (true) {
            i = i4 + 1;
            if (i2 >= i) {
                break;
            }
            // Continuing 0x41 0x02: clearing the marker leaves 1, then (1 << 8) + 2 = 258, and
            // bytesRead grows by 2.
            i5 = (this.scratch.getData()[i2] & 0xff) + (i5 << 8);
            i2++;
        }
        this.bytesRead += i;
        return (long) i5;
    }
}
