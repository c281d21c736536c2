/*
 * Returns an empty immutable list of ad cue points for any provider and ignores the argument.
 */
package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmptyAdLists {

    public static List getAdCuePoints(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
