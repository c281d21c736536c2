/*
 * Rewarded-ad base on top of BaseAd. The builder collects a reward amount and unit, and the
 * constructor copies them onto the ad. Events are tagged with the network name followed by "_rw_",
 * and type "rw" is reported. Subclasses supply show().
 */
package com.obroria.channelmanager.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

/**
 * Rewarded ad. It adds the reward the builder names, and whether the user earned it, to BaseAd.
 */
public abstract class RewardAd<A extends RewardAd, B extends RewardAd.Builder,
        L extends RewardAdListener,
        O extends NetworkOptions, OB> extends BaseAd<A, B, L, O, OB> {

    public boolean isRewarded;
    public float rewardAmount;
    public String rewardUnit;

    /**
     * Copies the builder's values. If the setters were never called, the amount stays 0 and the
     * unit stays the empty string set by the builder.
     */
    public RewardAd(@NonNull RewardAd.Builder<A, B, L, O> builder) {
        super(builder);
        rewardAmount = builder.rewardAmount;
        rewardUnit = builder.rewardUnit;
    }

    @Override
    public String eventPrefix() {
        return networkName() + "_rw_";
    }

    @Override
    public String type() {
        return "rw";
    }

    /**
     * Show the rewarded ad.
     */
    public abstract void show();

    public static abstract class Builder<A extends RewardAd,
            B extends Builder,
            L extends RewardAdListener,
            O extends NetworkOptions> extends BaseAd.Builder<A, B, L, O> {
        public float rewardAmount;
        public String rewardUnit;

        public Builder(@NonNull Context context) {
            super(context);
            // Defaults the unit so the ad gets a non-null unit unless setRewardUnit(null) is
            // called.
            rewardUnit = "";
        }

        public B setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
            // The unchecked cast to B lets chained calls keep the concrete subclass builder type.
            return (B) this;
        }

        public B setRewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return (B) this;
        }
    }
}
