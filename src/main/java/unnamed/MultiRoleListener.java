package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obroria.videodownloader.downloader.ads.ConsentSDK;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * The payload type depends on the role: a player state for invoke, a consent dismiss listener for
 * the failure callback; the wrong type fails the cast.
 */
public final class MultiRoleListener implements ListenerSet.Event, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object payload;

    public MultiRoleListener(Object obj) {
        this.payload = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.payload;
        ((Player.Listener) obj).onPlaybackParametersChanged(state.playbackParameters);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentSDK.OnConsentDismissListener onConsentDismissListener = (ConsentSDK.OnConsentDismissListener) this.payload;
        LogUtil.m("NewConsentHelper", "onConsentInfoUpdateFailure: " + formError.getMessage());
        // Ads are still initialised after a consent update failure; a null listener skips that
        // step.
        if (onConsentDismissListener != null) {
            onConsentDismissListener.onInitAds();
        }
    }
}
