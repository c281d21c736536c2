/*
 * Sets up the "bn_wallpaper" placement on top of BannerInlineAdView. Only the AdMob unit ID and
 * the config name are overridden, so every other setting comes from the parent.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class WallpaperInlineBanner extends BannerInlineAdView {
    public WallpaperInlineBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public WallpaperInlineBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WallpaperInlineBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallpaperInlineBanner(Context context) {
        super(context);
    }

    @Override
    public String getAdMobUnitId() {
        return "ADMOB_BANNER_WALLPAPER_UNIT_ID";
    }

    @Override
    public String getConfigName() {
        // A different name points this view at different settings, whatever BannerInlineAdView
        // does with it.
        return "bn_wallpaper";
    }
}
