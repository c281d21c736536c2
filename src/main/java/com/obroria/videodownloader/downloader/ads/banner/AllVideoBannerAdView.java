/*
 * Concrete banner for the "bn_all_video" inventory placement, collapsing from the bottom,
 * supplying the AdMob, Pangle and AppLovin ids that BannerAdView uses to load and to fall back.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class AllVideoBannerAdView extends BannerAdView {
    public AllVideoBannerAdView(Context context) {
        super(context);
    }

    public AllVideoBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AllVideoBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AllVideoBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The superclass constructors call initView, which starts loading, so these getters run before
     * this class's constructor body; they return literals and must not rely on instance fields.
     */
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public String getConfigName() {
        return "bn_all_video";
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getPositionCollapsible() {
        // Sent as the collapsible extra when the placement enables collapsing banners.
        return "bottom";
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    }
}
