/*
 * Seeker mapping between playback time and byte position through a table of contents: entry i
 * tells, on a 0 to 256 scale, how far into the data the i-th percent of the duration starts.
 * Without the table nothing is seekable, every seek goes to the first frame after the header, and
 * every position reads as time 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.mp3.Seeker;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class VbrSeeker implements Seeker {
    public final long firstFrameOffset;
    public final int size;
    public final long durationUs;
    @Nullable
    public final long[] toc;
    public final long dataSize;
    public final long dataEndPosition;

    public VbrSeeker(long firstFrameOffset, int size, long durationUs, long dataSize, @Nullable long[] toc) {
        this.firstFrameOffset = firstFrameOffset;
        this.size = size;
        this.durationUs = durationUs;
        this.toc = toc;
        this.dataSize = dataSize;
        // -1 marks an unknown data size and carries through as an unknown end position.
        this.dataEndPosition = dataSize != -1L ? firstFrameOffset + dataSize : -1L;
    }

    @Override
    public final boolean isSeekable() {
        return this.toc != null;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        if (!isSeekable()) {
            return new SeekMap.SeekPoints(new SeekPoint(0L, this.firstFrameOffset + this.size));
        }
        long constrainValue = Util.constrainValue(j, 0L, this.durationUs);
        // Percent of the duration: with durationUs 10,000,000 and j 2,550,000, d is 25.5, so entry
        // 25 is used with fraction 0.5.
        double d = (constrainValue * 100.0) / this.durationUs;
        double d2 = 0.0d;
        if (!(d <= 0.0d)) {
            if (d >= 100.0d) {
                d2 = 256.0d;
            } else {
                int i = (int) d;
                long[] jArr = Assertions.checkStateNotNull(this.toc);
                double d3 = jArr[i];
                d2 = NumberHelper.interpolate(i == 99 ? 256.0d : jArr[i + 1], d3, d - i, d3);
            }
        }
        // The 0 to 256 value is scaled to dataSize, clamped to [size, dataSize - 1] and offset by
        // firstFrameOffset.
        return new SeekMap.SeekPoints(new SeekPoint(constrainValue, this.firstFrameOffset + Util.constrainValue(Math.round((d2 / 256.0d) * this.dataSize), this.size, this.dataSize - 1)));
    }

    @Override
    public final long getTimeUs(long j) {
        long j2 = j - this.firstFrameOffset;
        if (!isSeekable() || j2 <= this.size) {
            return 0L;
        }
        long[] jArr = Assertions.checkStateNotNull(this.toc);
        double d = (j2 * 256.0d) / this.dataSize;
        // Last entry not above d, or 0 if none: with dataSize 256,000 and j2 64,000, d is 64;
        // toc[25] 60 and toc[26] 68 give index 25, fraction 0.5 and 2,550,000 us for a 10,000,000
        // us duration.
        int binarySearchFloor = Util.binarySearchFloor(jArr, (long) d, true, true);
        long j3 = this.durationUs;
        long j4 = (binarySearchFloor * j3) / 100;
        long j5 = jArr[binarySearchFloor];
        long j6 = ((binarySearchFloor + 1) * j3) / 100;
        long j7 = j5;
        long j8 = 256;
        if (binarySearchFloor != 99) {
            j8 = jArr[binarySearchFloor + 1];
        }
        // Equal neighbouring entries give fraction 0, avoiding division by zero.
        return Math.round((j8 == j7 ? 0.0d : (d - j7) / (j8 - j7)) * (j6 - j4)) + j4;
    }
}
