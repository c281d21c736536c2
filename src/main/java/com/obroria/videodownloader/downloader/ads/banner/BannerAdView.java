/*
 * Banner container that loads an anchored adaptive AdMob banner when it is constructed, for the
 * inventory placement named by getConfigName, and hides itself when ads are off, the device is
 * offline or the load fails. The subclass supplies the placement name and the per-network ids. On
 * an AdMob failure the placement config decides between hiding and a Pangle banner request, whose
 * listener takes over from there. While attached, the view listens on EventBus for KeyboardState,
 * hides while the keyboard is open and restores its earlier visibility when it closes.
 */
package com.obroria.videodownloader.downloader.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.model.KeyboardState;
import com.obroria.videodownloader.downloader.utils.AdUtils;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PangleBannerLoadListener;

public abstract class BannerAdView extends RelativeLayout {

    public abstract String getConfigName();

    public abstract String getAdMobUnitId();

    public abstract String getPositionCollapsible();

    public abstract String getPangleId();

    public abstract String getUnityId();

    public abstract String getApplovinId();

    public static final int DEFAULT_VALUE = 0;
    public MaxAdView maxAdView;

    public AdListener adListener;

    /**
     * Field initializers run after the RelativeLayout super constructor and before initView in
     * each constructor, so getContext is already set and this container exists when a load
     * completes.
     */
    public RelativeLayout adContainer = new RelativeLayout(getContext());

    /**
     * Set on each load from AdsInventoryManager; the failure handler reads the config again rather
     * than using this field.
     */
    public AdsInventoryItem placement;
    public LayoutParams containerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public boolean isLoaded = false;

    public boolean keyboardOpen = false;
    /**
     * Whether the banner was visible when the keyboard opened; this decides whether it comes back
     * when the keyboard closes.
     */
    public boolean previouslyVisible = false;

    public void setPreviousIsVisible(boolean previouslyVisible) {
        this.previouslyVisible = previouslyVisible;
    }

    private AdSize getAdSize() {
        // The context must be an Activity, as the cast shows; a view created with any other
        // context throws ClassCastException here.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive size takes a width in dp: a 1080 px wide screen at density 2.75 gives
        // 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    public BannerAdView(Context context) {
        super(context);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                BannerAdView.this.setVisibility(GONE);
            }
        };
        // The view is hidden until a load decides otherwise; the VIP and offline exits below leave
        // it hidden.
        this.setVisibility(GONE);
        loadAdMobBannerAd(adListener);
    }

    public void loadAdMobBannerAd(AdListener adListener) {
        if (Utils.INSTANCE.isVip()) return;
        // check network
        if (!DeviceUtil.isConnected(getContext())) {
            LogUtil.m("===M init ads and hide view ads");
            return;
        }
        placement = AdsInventoryManager.get().getAdsPlacement(getConfigName());
        LogUtil.m("===M placementModel: " + placement.toString());
        if (placement != null && placement.isEnableAdmob()) {
            // The banner is not made visible while the keyboard is open; onEvent decides its
            // visibility when the keyboard closes.
            if (!keyboardOpen) {
                setVisibility(VISIBLE);
            }
            if (TextUtils.isEmpty(getAdMobUnitId())) {
                setVisibility(GONE);
                return;
            }
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ink_3));
            setPadding(6, 6, 6, 6);
            AdSize adSize = getAdSize();
            AdView adView = new AdView(getContext());
            adView.setAdSize(adSize);
            adView.setAdUnitId(getAdMobUnitId());
            AdRequest adRequest = new AdRequest.Builder().build();
            // A collapsible request carries the position from getPositionCollapsible and a fresh
            // random request id on every load.
            if (placement.isCollapseBanner()) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", getPositionCollapsible());
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            LogUtil.m("===M init ads admob banner");
            LogUtil.m("==== banner admob load");
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    LogUtil.m("===M init ads admob onAdFailedToLoad " + adError.getMessage());
                    // The fallback depends on isEnableUnityAds. With a Pangle id set, a 320x50
                    // Pangle banner is requested and handled by PangleBannerLoadListener; without
                    // one, that listener's AppLovin fallback runs at once.
                    if (AdsInventoryManager.get().getAdsPlacement(getConfigName()).isEnableUnityAds()) {
                        if (TextUtils.isEmpty(getPangleId())) {
                            new PangleBannerLoadListener(BannerAdView.this).onError(0, "no pangle id");
                        } else {
                            LogUtil.m("==== banner loadBannerPangle load");
                            PAGBannerRequest request = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
                            PAGBannerAd.loadAd(getPangleId(), request, new PangleBannerLoadListener(BannerAdView.this) );
                        }
                    } else {
                        // Without the fallback flag the failure ends here, with the banner hidden.
                        isLoaded = false;
                        BannerAdView.this.setVisibility(GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    isLoaded = true;
                    // The ad view is attached only after it loads: all children are replaced by
                    // the container, which then holds just this ad view, so repeated loads do not
                    // stack views.
                    removeAllViews();
                    addView(adContainer, containerParams);
                    adContainer.removeAllViews();
                    adContainer.addView(adView, containerParams);
                    LogUtil.m("===M init ads admob onAdLoaded ");
                }
            });
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow; EventBus rejects a
        // second register of the same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Destroys the AppLovin banner if one was set; any exception from destroy is only printed,
        // so detaching still completes.
        try {
            if (maxAdView != null) {
                maxAdView.destroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardState keyboardState) {
        keyboardOpen = keyboardState.isOpen();
        if (keyboardState.isOpen()) {
            // Visibility is recorded before hiding, so a banner that was already hidden stays
            // hidden after the keyboard closes.
            previouslyVisible = getVisibility() == VISIBLE;
            setVisibility(GONE);
        } else {
            if (getContext() == null) {
                setVisibility(VISIBLE);
            } else {
                // When there is a context, the banner comes back only if AdUtils still allows ads
                // for this placement and the banner was visible before the keyboard opened.
                if (!AdUtils.INSTANCE.canShowAds(getContext(), getConfigName()) || !previouslyVisible) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }
        }
    }
}
