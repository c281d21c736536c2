/*
 * Configures the "bn_category_ringtone" banner placement through overrides of BannerAdView,
 * returning fixed network IDs, a collapse position and a config name. The constructors mirror the
 * standard View constructors and add nothing.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CategoryRingtoneBannerAdView extends BannerAdView {
    public CategoryRingtoneBannerAdView(Context context) {
        super(context);
    }

    public CategoryRingtoneBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryRingtoneBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CategoryRingtoneBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {
        // Only delegates, so setup is exactly the parent's; extra per-placement setup would go
        // after this call.
        super.initView();
    }

    @Override
    public String getAdMobUnitId() {
        return "ADMOB_BANNER_CATEGORY_RINGTONE_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        // Shares its AppLovin and Pangle IDs with the play-video, video-downloaded and other "_2"
        // placements, so changing them here does not affect those classes.
        return "APPLOVIN_BANNER_UNIT_ID_2";
    }

    @Override
    public String getPangleId() {
        return "PANGLE_BANNER_SLOT_ID_2";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPositionCollapsible() {
        // This placement and the video-downloaded one return "top"; the others here return
        // "bottom".
        return "top";
    }

    @Override
    public String getConfigName() {
        return "bn_category_ringtone";
    }
}
