/*
 * Gives the "bn_web_view" banner placement its fixed values by overriding BannerAdView getters. It
 * returns the same AppLovin and Pangle IDs and the same "bottom" position as BrowserBannerAdView,
 * but its own AdMob ID and config name.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class WebViewBannerAdView extends BannerAdView {

    public WebViewBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WebViewBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebViewBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewBannerAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // The override adds nothing beyond the parent's initView.
        super.initView();
    }

    @Override
    public String getAdMobUnitId() {
        return "ADMOB_BANNER_WEB_VIEW_UNIT_ID";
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
        // Returns null, so no Unity ID is given for this placement.
        return null;
    }

    @Override
    public String getPositionCollapsible() {
        return "bottom";
    }

    @Override
    public String getConfigName() {
        return "bn_web_view";
    }
}
