/*
 * Supplies a copy of a player state with its playlist metadata replaced, built only when get is
 * called.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlaylistMetadataSupplier implements Supplier {
    public final SimpleBasePlayer.State state;
    public final MediaMetadata metadata;

    public PlaylistMetadataSupplier(SimpleBasePlayer.State state, MediaMetadata mediaMetadata) {
        this.state = state;
        this.metadata = mediaMetadata;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer.State state = this.state;
        MediaMetadata mediaMetadata = this.metadata;
        // buildUpon leaves the stored state unchanged, so each get builds a fresh State from the
        // same inputs.
        return state.buildUpon().setPlaylistMetadata(mediaMetadata).build();
    }
}
