/*
 * Keeps one shared holder for a rewarded AdMob ad. load builds the ad for the given activity and
 * starts loading it. show plays the ad only when isLoaded says it is ready, and it stores the
 * caller's listener for the reward callback to call. After each reward the ad is dropped and load
 * runs again with the same activity, so a fresh ad gets prepared for the next show. The listener
 * field is shared between show and that callback.
 */
package com.obroria.videodownloader.downloader.ads.reward;

import android.app.Activity;

import com.obroria.channel.admob.AdMobRewardAd;
import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.reward.RewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public class AdmobRewardAd {
    public static AdmobRewardAd instance;

    public AdMobRewardAd rewardAd;

    public AdmobRewardAd.OnRewardListener rewardListener;


    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * same object.
     */
    public static synchronized AdmobRewardAd get() {
        if (instance == null) {
            instance = new AdmobRewardAd();
        }
        return instance;
    }


    /**
     * Replaces any earlier ad object, and the reload after a reward reuses the activity captured
     * here.
     */
    public void load(Activity activity) {
        rewardAd = new AdMobRewardAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId("YOUR_ADMOB_REWARD_UNIT_ID")
                .setRewardUnit("YOUR_ADMOB_REWARD_UNIT_ID")
                .setRewardAmount(2f)
                .setAdPlacementName("rw_download")
                .setListener(new RewardAdListener() {
                    @Override
                    public void onAdLoaded(BaseAd ad) {
                        super.onAdLoaded((AdMobRewardAd) ad);
                        LogUtil.m("====reward admob loaded");
                    }

                    @Override
                    public void onAdLoaded(RewardAd ad) {
                        super.onAdLoaded((AdMobRewardAd) ad);
                        LogUtil.m("====reward admob loaded");

                    }

                    @Override
                    public void onRewarded(RewardAd ad, float amount, String unit) {
                        super.onRewarded((AdMobRewardAd) ad, amount, unit);
                        LogUtil.m("====reward admob onRewarded");

                        if (rewardListener != null)
                            rewardListener.onRewarded();
                        // Cleared before reloading so that isLoaded returns false until the new ad
                        // has loaded.
                        rewardAd = null;
                        load(activity);

                    }

                    @Override
                    public void onAdFailedToLoad(BaseAd ad, String error, int code) {
                        super.onAdFailedToLoad((AdMobRewardAd) ad, error, code);
                        LogUtil.m("====reward admob onAdFailedToLoad: " + error);

                    }

                    @Override
                    public void onAdFailedToLoad(RewardAd ad, String error, int code) {
                        super.onAdFailedToLoad((AdMobRewardAd) ad, error, code);
                        LogUtil.m("====reward admob onAdFailedToLoad: " + error);

                    }
                })
                .build();
        rewardAd.load();
    }

    public boolean show(AdmobRewardAd.OnRewardListener listener ) {
        // Set before the check so that the reward callback, which reads this field, can reach the
        // caller; returns false and shows nothing when no ad is ready.
        rewardListener = listener;
        if (isLoaded()) {
            rewardAd.show();
            return true;
        } else {
            return false;
        }
    }

    public boolean isLoaded() {
        return rewardAd != null && rewardAd.isLoaded();
    }

    public interface OnRewardListener {
        void onRewarded();
    }

}
