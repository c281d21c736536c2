package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodUtil {

    /**
     * Returns Collections.emptyList() whatever arguments are passed. The result is shared and
     * immutable.
     */
    public static List getEmptyList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
