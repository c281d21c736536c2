/*
 * Supplies the settings for the banner placement named "bn_browser" by overriding getters of the
 * parent BannerAdView with fixed values: one ID per ad network, a collapsible position and a
 * config name. The four constructors only forward to the parent, so the view can be inflated from
 * XML or built in code.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.obroria.videodownloader.downloader.ads.AdUnit;

public class BrowserBannerAdView extends BannerAdView {

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrowserBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserBannerAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public String getAdMobUnitId() {
        // Unlike the other getters, this reads a shared AdUnit.AdMob constant rather than a
        // literal, so changing that constant changes this placement too.
        return AdUnit.AdMob.BN_BROWSER;
    }

    @Override
    public String getApplovinId() {
        return "APPLOVIN_BANNER_UNIT_ID_1";
    }

    @Override
    public String getPangleId() {
        return "PANGLE_BANNER_SLOT_ID_1";
    }

    @Override
    public String getUnityId() {
        // No Unity ID is set for this placement; the parent decides what a null ID means.
        return null;
    }

    @Override
    public String getPositionCollapsible() {
        return "bottom";
    }

    @Override
    public String getConfigName() {
        return "bn_browser";
    }
}
