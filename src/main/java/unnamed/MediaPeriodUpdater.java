/*
 * Runnable that builds the list from the held builder when it runs and passes it with the media
 * period id to updateMediaPeriodQueueInfo on the player's oOooooo field.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;

public final class MediaPeriodUpdater implements Runnable {
    public final com.google.android.exoplayer2.b_2 player;
    public final ImmutableList.Builder builder;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    public MediaPeriodUpdater(com.google.android.exoplayer2.b_2 player, ImmutableList.Builder builder, MediaSource.MediaPeriodId mediaPeriodId) {
        this.player = player;
        this.builder = builder;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.exoplayer2.b_2 player = this.player;
        ImmutableList.Builder builder = this.builder;
        MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        // Building at run time means items added to the builder before this runs are included in
        // the list sent.
        player.oOooooo.updateMediaPeriodQueueInfo(builder.build(), mediaPeriodId);
    }
}
