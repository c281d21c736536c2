/*
 * Inline adaptive AdMob banner for the inventory placement named by getConfigName, loaded from the
 * constructors through initView. For VIP users, with no network, with a disabled placement or with
 * an empty unit id, the view is hidden; otherwise the AdView is added at once and a load starts.
 * Unlike BannerAdView there is no fallback network and no keyboard handling: a failed load only
 * hides the view.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

public abstract class BannerInlineAdView extends LinearLayout {
    public AdListener adListener;
    /**
     * True after a successful load and false after a failed one; it stays false while a request is
     * pending.
     */
    public boolean isLoaded = false;

    public abstract String getConfigName();
    public abstract String getAdMobUnitId();

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        float widthPixels = displayMetrics.widthPixels;
        // From API 30 the width comes from the activity's current window bounds, which needs an
        // Activity context; older versions use the display metrics width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = ((Activity) getContext()).getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            widthPixels = bounds.width();
        }

        float density = displayMetrics.density;
        // Pixels are turned into dp: 1440 px at density 3.5 gives 411.4, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public BannerInlineAdView(Context context) {
        super(context);
        initView();
    }

    public BannerInlineAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerInlineAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerInlineAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void initView() {
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                BannerInlineAdView.this.setVisibility(GONE);
            }
        };
        // The view starts hidden; each branch of the loader then sets visibility itself.
        this.setVisibility(GONE);
        loadAdMobBannerAd(adListener);
    }

    public void loadAdMobBannerAd(AdListener adListener) {
        // is Vip
        if (Utils.INSTANCE.isVip()) {
            setVisibility(GONE);
            return;
        }
        // check network
        if (!DeviceUtil.isConnected(getContext())) {
            setVisibility(GONE);
            return;
        }

        AdsInventoryItem placementModel = AdsInventoryManager.get().getAdsPlacement(getConfigName());

        if (placementModel != null && placementModel.isEnableAdmob()) {
            // The view is made visible before the ad loads, so the background and padding show
            // while the request is pending.
            setVisibility(VISIBLE);
            if (TextUtils.isEmpty(getAdMobUnitId())) {
                setVisibility(GONE);
                return;
            }

            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ink_3));
            setPadding(6,6,6,6);
            AdSize adSize = getAdSize();
            AdView adView = new AdView(getContext());
            adView.setAdSize(adSize);
            adView.setAdUnitId(getAdMobUnitId());
            // Any earlier ad view is removed, so each load leaves exactly one child.
            removeAllViews();
            addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            LogUtil.m("===M init ads admob banner");
            LogUtil.m("==== banner admob load");
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    LogUtil.m("===M init ads admob onAdFailedToLoad " + adError.getMessage());
                    // A failure hides the whole view, and no retry is made here.
                    isLoaded = false;
                    setVisibility(GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Success only sets the flag; the ad view was already added and made visible
                    // before loading.
                    isLoaded = true;
                    LogUtil.m("===M init ads admob onAdLoaded ");
                }
            });
        } else {
            setVisibility(GONE);
        }
    }
}
