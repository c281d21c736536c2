/*
 * Loads an AppLovin MAX native ad into a caller's ViewGroup using a layout chosen by a subclass
 * rather than the SDK template. load maps the layout's view ids into a binder and builds a
 * MaxNativeAdView from it. It then releases any earlier ad and loader and asks a new loader to
 * fill that view. The callbacks place the result in the container and report COMPLETED or FAIL.
 * Subclasses supply only the place name, the ad unit id and the layout resource.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public abstract class AppLovinNativeManual implements IAppLovinbNative {
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;
    public boolean adLoaded = false;
    /**
     * The bound view handed to loadAd; rebuilt on each accepted load and not touched by onDestroy.
     */
    public MaxNativeAdView adView;

    public abstract String getPlaceName();

    public abstract String getAdId();

    /**
     * Layout resource given to the binder in load; the binder's view ids refer to views inside it.
     */
    public abstract int getLayout();

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        String adUnitId = getAdId();
        // An empty ad unit id or a null container or listener skips the load, with no callback to
        // the listener.
        if (!TextUtils.isEmpty(adUnitId) && container != null && listener != null) {
            // Each setter maps one ad asset (title, body, icon, media, options or call-to-action)
            // to a view id in the getLayout() layout.
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(getLayout())
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();

            adView = new MaxNativeAdView(binder, activity);
            // A reload first releases the earlier ad and its loader, as onDestroy does.
            onDestroy();
            this.ad = null;
            this.adLoaded = false;
            this.adLoader = new MaxNativeAdLoader(getAdId(), activity);
            this.adLoader.setNativeAdListener(new MaxNativeAdListener() {

                @Override
                public void onNativeAdLoaded(@androidx.annotation.Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                    LogUtil.m("load ad onNativeAdLoaded:  ");
                    // Save ad for cleanup.
                    AppLovinNativeManual.this.adLoaded = true;
                    AppLovinNativeManual.this.ad = ad;
                    // Add ad view to view.
                    container.removeAllViews();
                    container.addView(nativeAdView);
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    LogUtil.m("load ad onNativeAdLoadFailed:  " + maxError.getMessage());
                    adLoaded = false;
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                }
            });
            // Passing adView makes the loader render into the bound layout instead of the SDK
            // template.
            adLoader.loadAd(adView);
        } else {
            LogUtil.m("Placement is loading or loaded...");
            adLoaded = false;
        }
    }


    @Override
    public boolean isLoaded() {
        return adLoaded;
    }

    @Override
    public void onDestroy() {
        // Destroys the ad through its loader, then the loader itself; the fields stay set, which
        // is why load nulls ad right after calling this.
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
