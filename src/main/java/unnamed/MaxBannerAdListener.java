/*
 * Handles the load result of the banner view's maxAdView and records the outcome in isLoaded. Only
 * the load success and failure callbacks act; the six display, hide, click, display-failure,
 * expand and collapse callbacks do nothing.
 */
package unnamed;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.obroria.videodownloader.downloader.ads.banner.BannerAdView;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/** The AppLovin MAX banner, last fallback of a banner slot: shown when it fills, else hidden. */
public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final BannerAdView bannerView;

    public MaxBannerAdListener(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        LogUtil.m("=== load applovin banner success");
        bannerView.isLoaded = true;
        // The maxAdView is added on every success. Clearing first keeps a repeated load from
        // adding the same child twice, which ViewGroup rejects with an exception.
        bannerView.removeAllViews();
        bannerView.addView(bannerView.maxAdView);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        LogUtil.m("=== load applovin banner fail: " + error.getMessage());
        bannerView.isLoaded = false;
        // A failure hides the whole banner view, not only its content.
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
