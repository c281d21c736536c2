/*
 * Keeps one Pangle rewarded ad in a process-wide singleton and turns its callbacks into
 * OnRewardListener's two outcomes. loadReward fills rewardedAd unless one is held or a load is
 * running. showAd shows the ad once and clears the field. When the ad is dismissed, it calls
 * onReward if the reward was earned during that show and onSkip otherwise, then loads the next ad.
 */
package com.obroria.videodownloader.downloader.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * The Pangle rewarded ad (slot REWARD) for downloads past the free limit: onReward when the user
 * earns it, onSkip when the ad closes without it.
 */
public class PRewardAd {
    public static PRewardAd instance;
    public PAGRewardedAd rewardedAd;
    public boolean loading = false;
    public boolean showing = false;

    /**
     * For each ad that is shown and then dismissed, exactly one of these methods is called.
     */
    public interface OnRewardListener {
        void onReward();

        void onSkip();
    }

    public static synchronized PRewardAd get() {
        if (instance == null) {
            instance = new PRewardAd();
        }
        return instance;
    }

    public void loadReward() {
        if (loading || rewardedAd != null) return;
        loading = true;
        PAGRewardedAd.loadAd(AdUnit.Pangle.REWARD, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                LogUtil.m("pangle reward load fail: " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                loading = false;
                rewardedAd = ad;
            }
        });
    }

    public boolean isLoaded() {
        return rewardedAd != null;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showAd(Activity activity, OnRewardListener listener) {
        // With no ad loaded, neither listener method is called, so callers check isLoaded first.
        if (rewardedAd == null) return;
        rewardedAd.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
            // The flag lives in this per-show listener, so a reward earned in one show cannot
            // carry over to the next.
            boolean rewarded = false;

            @Override
            public void onAdShowed() {
                showing = true;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                showing = false;
                // The outcome is decided at dismissal, not when the reward callback arrives, so
                // the listener hears it only after the ad closes.
                if (rewarded) listener.onReward();
                else listener.onSkip();
                loadReward();
            }

            @Override
            public void onUserEarnedReward(PAGRewardItem item) {
                rewarded = true;
            }

            @Override
            public void onUserEarnedRewardFail(int code, String message) {
            }
        });
        rewardedAd.show(activity);
        // Cleared right after show so the ad is never shown twice.
        rewardedAd = null;
    }
}
