/*
 * Comparator whose mode, set at construction, picks the ordering. Mode 0 orders by a score
 * provider, highest first, and any other mode hands both items to a stored two-argument function
 * through a static ascending helper.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SwitchingComparator implements Comparator {

    public final int switching_field;
    public final Object source;

    public SwitchingComparator(Object source, int kind) {
        this.switching_field = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.switching_field) {
            // The order comes from subtracting the scores: scores 5 and 3 give 3 - 5 = -2, so the
            // item scoring 5 sorts first.
            case 0: {
                // Higher score first.
                return ((MediaCodecUtil.ScoreProvider)this.source).getScore(right) - ((MediaCodecUtil.ScoreProvider)this.source).getScore(left);
            }
        }
        Function2 comparator = (Function2)this.source;
        return AllVideoFragment.compareAscending(comparator, left, right);
    }
}
