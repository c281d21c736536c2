package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.channel.admob.AdMobNativeAd;

/**
 * The AdLoader's listener for an AdMobNativeAd: it passes failures and clicks on to the ad's own
 * listener.
 */
public final class AdMobNativeAdListener extends AdListener {
    public final AdMobNativeAd ad;

    public AdMobNativeAdListener(AdMobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Like the other AdMob ads, failures pass an empty message and only the SDK error code.
        ad.adListener().onAdFailedToLoad(ad, "", loadAdError.getCode());
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        ad.adListener().onAdClicked(ad);
    }
}
