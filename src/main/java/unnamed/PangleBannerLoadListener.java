/*
 * Handles a Pangle banner load result for a BannerAdView. On success it replaces the view's
 * children with the banner and marks it loaded. On error it either hides the view or, when an
 * AppLovin id is set, builds a MAX banner with its own listener and starts loading it.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.obroria.videodownloader.downloader.ads.banner.BannerAdView;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener{

    public final BannerAdView bannerView;

    public PangleBannerLoadListener(BannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.m("=== load pangle onError: " + code + "=====" + message);
        // Fall back to an AppLovin MAX banner when one is configured
        if (TextUtils.isEmpty(bannerView.getApplovinId())) {
            bannerView.setVisibility(View.GONE);
        } else {
            // A new MaxAdView replaces any earlier one each time an error arrives.
            bannerView.maxAdView = new MaxAdView(bannerView.getApplovinId(), bannerView.getContext());
            bannerView.maxAdView.setListener(new MaxBannerAdListener(bannerView));
            boolean tablet = AppLovinSdkUtils.isTablet(bannerView.getContext());
            // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the current
            // density.
            int heightPx = AppLovinSdkUtils.dpToPx(bannerView.getContext(), tablet ? 90 : 50);
            bannerView.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            bannerView.maxAdView.setBackgroundColor(Color.BLACK);
            LogUtil.m("==== banner Applovin load");
            bannerView.maxAdView.loadAd();
        }
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        LogUtil.m("=== load pangle success");
        // A null ad leaves both the view and isLoaded unchanged.
        if(pagBannerAd != null){
            bannerView.isLoaded = true;
            // Clearing first keeps a single banner in the view across repeated loads.
            bannerView.removeAllViews();
            bannerView.addView(pagBannerAd.getBannerView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
