/*
 * Wraps one AppLovin MAX rewarded ad unit with the same load, query and show contract as the
 * interstitial wrapper. load gets the MaxRewardedAd for getAdId and installs a listener whose
 * callbacks clear state and notify the ShowAdsListener stored by show. A reward reports COMPLETED,
 * a display or load failure reports FAIL, and closing the ad starts the next load. Readiness comes
 * from the SDK's isReady rather than from a flag of this class.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.obroria.videodownloader.downloader.ads.applovinads.inter.IAppLovinbInterstitial;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public abstract class AppLovinReward implements IAppLovinbInterstitial {

    public MaxRewardedAd rewardedAd;
    public boolean loading = false;

    public ShowAdsListener showAdsListener;
    public boolean showing = false;

    public abstract String getAdId();

    public abstract String getPlaceName();

    @Override
    public void load(Activity activity) {
        // Returns with a log line on an empty id, a pending request or a ready ad. A successful
        // load never clears loading, so after onAdLoaded further calls stop here until a hide,
        // reward or failure callback resets it.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded()) {
            LogUtil.m("Placement is loading or loaded...");
            return;
        }
        loading = true;

        rewardedAd = MaxRewardedAd.getInstance(getAdId(), activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                LogUtil.m("Placement is onAdLoaded...");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                showing = true;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                loading = false;
                showing = false;
                rewardedAd = null;
                // rewardedAd and loading were cleared first so this reload passes the guard; no
                // result goes to the listener here, so closing without a reward sends no callback.
                AppLovinReward.this.load(activity);
                LogUtil.m("Placement is onAdHidden...");
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.m("Placement is loading onAdLoadFailed..." + error.getMessage());
                rewardedAd = null;
                loading = false;
                // A load failure is also reported as FAIL to the listener last stored by show, if
                // there is one.
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                showing = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                showing = false;
                loading = false;
                rewardedAd = null;
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    // The listener is dropped after reporting, so a later callback cannot notify
                    // it a second time.
                    showAdsListener = null;
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward rewardItem) {

                // Clearing the ad here makes isLoaded false at once, so the used ad cannot be
                // shown again.
                rewardedAd = null;
                loading = false;
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                    showAdsListener = null;
                }
            }

            public void onRewardedVideoStarted(MaxAd ad) {

            }

            public void onRewardedVideoCompleted(MaxAd ad) {

            }
        });
        rewardedAd.loadAd();

    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public void show(Activity activity, ShowAdsListener showAdsListener) {
        this.showAdsListener = showAdsListener;
        // Only a missing ad object is checked; a null listener is allowed and simply gets no
        // result.
        if (rewardedAd == null) {
            if (showAdsListener != null) {
                showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        rewardedAd.showAd();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
