/*
 * Holds a player, media items, a state, an int and a position. On get(), it turns each media item
 * into placeholder data in list order and passes that list, with the other captured values, to
 * SimpleBasePlayer.oOOOooo.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer player;
    public final long positionMs;
    public final int state;
    public final SimpleBasePlayer.State playerState;
    /**
     * This is a raw List; its elements are cast to MediaItem in get(), so an element of another
     * type throws ClassCastException only then.
     */
    public final List mediaItems;

    public PlayerStateSupplier(SimpleBasePlayer player, List mediaItems, SimpleBasePlayer.State playerState, int state, long positionMs) {
        this.player = player;
        this.mediaItems = mediaItems;
        this.playerState = playerState;
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public final Object get() {
        SimpleBasePlayer simpleBasePlayer = this.player;
        List list = this.mediaItems;
        SimpleBasePlayer.State playerState = this.playerState;
        int i = this.state;
        long j = this.positionMs;
        ArrayList arrayList = new ArrayList();
        // The conversion runs on each get() call, not at construction. An empty mediaItems list
        // yields an empty list argument.
        for (int i2 = 0; i2 < list.size(); i2++) {
            arrayList.add(simpleBasePlayer.getPlaceholderMediaItemData((MediaItem) list.get(i2)));
        }
        return SimpleBasePlayer.oOOOooo(i, j, playerState, arrayList);
    }
}
