/*
 * Holds a flag and two untyped objects and serves two unrelated interfaces, each of which casts
 * them differently. As a TrackInfo factory it treats owner as a DefaultTrackSelector and argument
 * as its Parameters, and builds one entry per track of a group. As an androidx Function it treats
 * owner as an AppLovin b_2 and argument as a MotionEvent, then forwards to a static helper.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TrackInfoListFactory implements Function, DefaultTrackSelector.TrackInfo.Factory {
    public final boolean flag;
    public final Object argument;
    public final Object owner;

    public TrackInfoListFactory(boolean flag, Object owner, Object argument) {
        this.flag = flag;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) this.owner;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.argument;
        boolean enabled = this.flag;
        int eligibility = DefaultTrackSelector.SELECTION_ELIGIBILITY_NO;
        // getClass() throws NullPointerException right here if the owner is null, before any work
        // is done.
        defaultTrackSelector.getClass();
        // A single check object is shared by every track entry built below.
        TrackSelectorCheck selectorCheck = new TrackSelectorCheck(defaultTrackSelector);
        ImmutableList.Builder builder = ImmutableList.builder();
        // formatSupports needs at least trackGroup.length entries, indexed by track; a group of
        // length 3 gives an immutable list of 3 entries in track order.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new DefaultTrackSelector.ooooooo(rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex], enabled, selectorCheck));
        }
        return builder.build();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // The input is cast to com.applovin.impl.tl and passed along with the stored event and
        // flag.
        return com.applovin.impl.sdk.ad.b_2.oOoOooo((com.applovin.impl.sdk.ad.b_2) this.owner, (MotionEvent) this.argument, this.flag, (com.applovin.impl.tl) input);
    }
}
