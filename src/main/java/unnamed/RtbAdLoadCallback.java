/*
 * A load callback for a Vungle RTB interstitial that reports the outcome to the ad's stored
 * mediation callback. On success, whatever onSuccess returns is stored back on the ad. On error,
 * the Vungle exception is converted to an AdError and passed to onFailure.
 */
package unnamed;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.ads.mediation.vungle.rtb.VungleRtbInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class RtbAdLoadCallback implements LoadAdCallback {
    public final VungleRtbInterstitialAd ad;

    public RtbAdLoadCallback(VungleRtbInterstitialAd ad) {
        this.ad = ad;
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String id) {
        // The placement id is not checked, so any successful load is reported.
        VungleRtbInterstitialAd interstitialAd = this.ad;
        interstitialAd.oOooooo = interstitialAd.Ooooooo.onSuccess(interstitialAd);
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String id, VungleException vungleException) {
        AdError adError = VungleMediationAdapter.getAdError(vungleException);
        String tag = VungleMediationAdapter.TAG;
        adError.toString();
        this.ad.Ooooooo.onFailure(adError);
    }
}
