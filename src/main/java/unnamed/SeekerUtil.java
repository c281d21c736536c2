/*
 * releaseSeeker has an empty body and does nothing with its argument.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekerUtil {
    public static void releaseSeeker(BinarySearchSeeker.TimestampSeeker trace) {
    }
}
