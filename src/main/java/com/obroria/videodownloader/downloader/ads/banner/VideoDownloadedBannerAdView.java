/*
 * Describes the "bn_video_downloaded" banner placement: BannerAdView reads the network IDs, the
 * collapse position and the config name from these overrides. Every constructor passes its
 * arguments straight to the parent, so styling and attributes behave as in BannerAdView.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class VideoDownloadedBannerAdView extends BannerAdView {
    public VideoDownloadedBannerAdView(Context context) {
        super(context);
    }

    public VideoDownloadedBannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoDownloadedBannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoDownloadedBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public String getAdMobUnitId() {
        return "ADMOB_BANNER_VIDEO_DOWNLOADED_UNIT_ID";
    }

    @Override
    public String getApplovinId() {
        // Returns the same AppLovin ID as CategoryRingtoneBannerAdView and PlayVideoBannerAdView.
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
        // Returns "top", like CategoryRingtoneBannerAdView; the browser, web-view and play-video
        // placements return "bottom".
        return "top";
    }

    @Override
    public String getConfigName() {
        return "bn_video_downloaded";
    }
}
