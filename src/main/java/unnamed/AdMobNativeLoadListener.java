package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obroria.channel.admob.AdMobNativeAd;

/**
 * Receives the loaded SDK native ad for an AdMobNativeAd, renders it into the ad's view when one
 * is set, then reports the load.
 */
public final class AdMobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeAd ad;

    public AdMobNativeLoadListener(AdMobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ad.networkAd = nativeAd;
        ad.loaded = true;
        if (ad.nativeAdView != null) {
            ad.inflateView(ad.nativeAdView);
        }
        ad.adListener().onAdLoaded(ad);
    }
}
