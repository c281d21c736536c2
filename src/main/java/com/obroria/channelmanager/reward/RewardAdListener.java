package com.obroria.channelmanager.reward;

import com.obroria.channelmanager.AdListener;

/**
 * Events of a rewarded ad: those of any ad, plus the reward the user earned.
 */
public class RewardAdListener<A extends RewardAd> extends AdListener<A> {

    @Override
    public void onAdLoaded(A ad) {
    }

    @Override
    public void onAdFailedToLoad(A ad, String errorMessage, int errorCode) {
    }

    /**
     * @param rewardAmount the amount set on the ad's builder
     * @param rewardUnit   the unit set on the ad's builder
     */
    public void onRewarded(A ad, float rewardAmount, String rewardUnit) {
    }
}
