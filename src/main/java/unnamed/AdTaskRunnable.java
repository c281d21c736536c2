/*
 * Holds a mode number, a target and an argument, all fixed at construction, and on run() performs
 * one of five actions on the target with the argument. Mode 2 pushes a map of AdPlaybackState
 * values into a ServerSideAdInsertionMediaSource and its callers. Modes 0, 1 and 3 each call one
 * static method, and any other mode goes to mb.a. The casts are unchecked, so a mode paired with
 * the wrong target or argument type throws ClassCastException only when run() executes.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;
import com.inmobi.media.mb;

import java.util.Collection;

public final class AdTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    @Override
    public void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.mediation.g.OoooOoo((com.applovin.impl.mediation.g) target, (Activity) argument);
                break;
            case 1:
                com.applovin.impl.sdk.nativeAd.b_2.Ooooooo(
                        (com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) argument);
                break;
            case 2:
                ServerSideAdInsertionMediaSource source = (ServerSideAdInsertionMediaSource) target;
                ImmutableMap<Object, AdPlaybackState> adPlaybackStates =
                        (ImmutableMap<Object, AdPlaybackState>) argument;
                // Each caller in oooOooo is matched by its OOooooo key. Callers with no entry in
                // the map keep their current ooOoooo value rather than being cleared.
                for (ServerSideAdInsertionMediaSource.c mediaSourceCaller
                        : (Collection<ServerSideAdInsertionMediaSource.c>) source.oooOooo.values()) {
                    AdPlaybackState adPlaybackState =
                            adPlaybackStates.get(mediaSourceCaller.OOooooo);
                    if (adPlaybackState != null) {
                        mediaSourceCaller.ooOoooo = adPlaybackState;
                    }
                }
                // OoOOooo gets the same keyed lookup separately, because the shown loop does not
                // touch this field.
                ServerSideAdInsertionMediaSource.c contentMediaSourceCaller = source.OoOOooo;
                if (contentMediaSourceCaller != null) {
                    AdPlaybackState contentAdPlaybackState =
                            adPlaybackStates.get(contentMediaSourceCaller.OOooooo);
                    if (contentAdPlaybackState != null) {
                        source.OoOOooo.ooOoooo = contentAdPlaybackState;
                    }
                }
                // The map is stored on the source before any refresh, so later reads of OOOOooo
                // see the same states pushed to the callers above.
                source.OOOOooo = adPlaybackStates;
                // refreshSourceInfo runs only when oOOOooo is non-null. Otherwise the new states
                // are stored but no refresh is issued.
                if (source.oOOOooo != null) {
                    source.refreshSourceInfo(
                            new ServerSideAdInsertionMediaSource.b_2(source.oOOOooo, adPlaybackStates));
                }
                break;
            case 3:
                com.inmobi.ads.controllers.a_2.d(
                        (com.inmobi.ads.controllers.a_2) target, (com.inmobi.media.w9) argument);
                break;
            default:
                mb.a((mb) target, argument);
                break;
        }
    }

    public AdTaskRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
