/*
 * Defines the "bn_play_video" banner placement as a BannerAdView subclass whose getters return
 * constant IDs for AdMob, AppLovin and Pangle, no Unity ID, a "bottom" collapse position and its
 * config name.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class PlayVideoBannerAdView extends BannerAdView{
    public PlayVideoBannerAdView(Context context) {
        super(context);
    }

    public PlayVideoBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayVideoBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayVideoBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public String getAdMobUnitId() {
        // The AdMob ID is a literal local to this class, so it can change without touching other
        // placements.
        return "ADMOB_BANNER_PLAY_VIDEO_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        return "APPLOVIN_BANNER_UNIT_ID_2";
    }

    @Override
    public String getPangleId() {
        return "PANGLE_BANNER_SLOT_ID_2";
    }

    @Override
    public String getUnityId() {
        // Null here means the placement has no Unity ID; any handling of that is left to
        // BannerAdView.
        return null;
    }

    @Override
    public String getPositionCollapsible() {
        return "bottom";
    }

    @Override
    public String getConfigName() {
        return "bn_play_video";
    }
}
