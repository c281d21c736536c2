/*
 * Runnable that performs one deferred action on its stored target, chosen by kind: a static call
 * on Carousel, RoomTrackingLiveData or InMobiAudio, calling a() on a com.applovin.exoplayer2.ui.d
 * target, or hiding a PlayerControlView.
 */
package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.room.RoomTrackingLiveData;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.inmobi.ads.InMobiAudio;

public final class RunnableDispatcher implements Runnable {

    public final Object target;

    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind and the target's class must match; a mismatch throws ClassCastException only when
        // run executes.
        switch (kind) {
            case 0:
                Carousel.ooooooo((Carousel) target);
                break;
            case 1:
                RoomTrackingLiveData.Ooooooo((RoomTrackingLiveData) target);
                break;
            case 2:
                ((com.applovin.exoplayer2.ui.d) target).a();
                break;
            case 3:
                ((PlayerControlView) target).hide();
                break;
            // Kind 4 and any unrecognized value share this branch.
            case 4:
            default:
                InMobiAudio.a((InMobiAudio) target);
                break;
        }
    }
}
