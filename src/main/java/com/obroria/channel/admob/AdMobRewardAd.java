/*
 * Loads and shows Google rewarded ads behind the RewardAd base class. loadNetworkAd builds the
 * request once and loads with the shared rewardedLoadCallback. The request is an Ad Manager
 * request when dfp is set, otherwise a plain AdRequest with optional mediation extras. On load the
 * ad is stored, given fullScreenCallback, isRewarded is reset, and the listener is told. show()
 * attaches a reward listener that stores the RewardItem, sets isRewarded, and reports the
 * builder-configured amount and unit. Showing clears networkAd, so each loaded ad is shown at most
 * once.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obroria.channelmanager.reward.RewardAd;
import com.obroria.channelmanager.reward.RewardAdListener;

public class AdMobRewardAd
        extends RewardAd<AdMobRewardAd, AdMobRewardAd.Builder, RewardAdListener<AdMobRewardAd>, AdMobOptions, RewardedAd> {

    public AdRequest adRequest;
    /**
     * Null until the first reward; afterwards it keeps the last earned item until the next reward
     * replaces it.
     */
    public RewardItem rewardItem;

    public AdMobRewardAd(Builder builder) {
        super(builder);
    }

    @Override
    public void loadNetworkAd() {
        // Builds the request only on the first load; later loads reuse it.
        buildAdRequest();
        if (networkOptions().isDfp()) {
            // The cast relies on the request having been built as an AdManagerAdRequest under the
            // same dfp setting.
            RewardedAd.load(getContext(), adUnitId, (AdManagerAdRequest) adRequest, rewardedLoadCallback);
        } else {
            RewardedAd.load(getContext(), adUnitId, adRequest, rewardedLoadCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the ad reference is dropped; adRequest is kept, so a later load reuses the same
        // request.
        if (networkAd != null) {
            networkAd = null;
        }
    }

    /**
     * Does nothing once a request exists. Only the non-dfp path adds the mediation extras, and no
     * non-personalized extras are added in either path.
     */
    public final void buildAdRequest() {
        boolean isDfp = networkOptions().isDfp();
        if (adRequest != null) {
            return;
        }
        if (isDfp) {
            adRequest = new AdManagerAdRequest.Builder().build();
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        if (networkOptions().isMeditation()) {
            Bundle extras = new FacebookExtras()
                    .setNativeBanner(!networkOptions().hasMediaView())
                    .build();
            builder.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        }
        adRequest = builder.build();
    }

    /**
     * One callback instance serves every load made by this object.
     */
    public RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            networkAd = rewardedAd;
            networkAd.setFullScreenContentCallback(fullScreenCallback);
            // Reset for each new ad, so a reward earned from a previous ad does not carry over to
            // this one.
            isRewarded = false;
            adListener().onAdLoaded(AdMobRewardAd.this);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The listener gets an empty message and the SDK error code; networkAd is left
            // unchanged.
            adListener().onAdFailedToLoad(AdMobRewardAd.this, "", loadAdError.getCode());
        }
    };

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing on show makes isLoaded() false at once; the ad being displayed still
            // delivers its reward through the listener passed in show().
            networkAd = null;
            adListener().onAdImpression(AdMobRewardAd.this);
        }
    };

    @Override
    public void show() {
        // Does nothing unless an ad is held and the context is an Activity; no listener callback
        // fires in that case.
        if (isLoaded()) {
            Context context = getContext();
            if (context instanceof Activity) {
				networkAd.show((Activity) context, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						AdMobRewardAd.this.rewardItem = rewardItem;
						isRewarded = true;
						// The listener receives the amount and unit configured on the Builder; the
						// SDK's own item is kept for getRewardItem().
						adListener().onRewarded(AdMobRewardAd.this, rewardAmount, rewardUnit);
					}
				});
            }
        }
    }

    @Override
    public RewardAdListener<AdMobRewardAd> adListener() {
        if (adListener == null) {
            // Falls back to an AdMobRewardAdListener when none was supplied.
            adListener = new AdMobRewardAdListener();
        }
        return this.adListener;
    }

    @Override
    public RewardedAd networkAd() {
        return networkAd;
    }

    @Override
    public AdMobOptions networkOptions() {
        if (networkOptions == null) {
            this.networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    @Override
    public boolean isLoaded() {
        // True from onAdLoaded until the ad is shown or destroyed.
        return networkAd != null;
    }

    @Override
    public String networkName() {
        AdMobOptions options = networkOptions();
        // "dfp" when the dfp option is set, otherwise "gad".
        return options.isDfp() ? "dfp" : "gad";
    }


    /**
     * Besides the shared setters, setRewardAmount and setRewardUnit supply the values passed to
     * onRewarded when the user earns a reward.
     */
    public static class Builder
            extends RewardAd.Builder<AdMobRewardAd, AdMobRewardAd.Builder, RewardAdListener<AdMobRewardAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public AdMobRewardAd build() {
            return new AdMobRewardAd(this);
        }

        /**
         * Sets the id of ad unit.
         */
        @Override
        public Builder setAdUnitId(String id) {
            return (Builder) super.setAdUnitId(id);
        }

        /**
         * Sets ad enable.
         */
        @Override
        public Builder setEnabled(boolean isEnabled) {
            return (Builder) super.setEnabled(isEnabled);
        }

        /**
         * Sets ad placement name.
         *
         * @param placementName the name of ad placement in ad sdk
         */
        @Override
        public Builder setAdPlacementName(@NonNull String placementName) {
            return (Builder) super.setAdPlacementName(placementName);
        }

		/**
		 * Set the ad listener for RewardAd.
		 *
		 * @param adListener ad event listener.
		 */
		@Override
		public Builder setListener(@NonNull RewardAdListener<AdMobRewardAd> adListener) {
			return super.setListener(adListener);
        }

		/**
		 * You can use this method to load different networks separately.
		 * If you don't config this, we will build one for you.
		 *
         * @param networkOptions Specialized options of the network.
         * @return Returns the reference to this object so that method calls can be chains together.
         */
		@Override
		public Builder setNetworkOptions(@NonNull AdMobOptions networkOptions) {
			return super.setNetworkOptions(networkOptions);
		}

        /**
         * You can use this method set the amount of reward granted to user.
         *
         * @param rewardAmount the amount of reward
         */
        @Override
        public Builder setRewardAmount(float rewardAmount) {
            return super.setRewardAmount(rewardAmount);
        }

        /**
         * You can use this method set the unit of reward granted to user.
         *
         * @param rewardUnit the unit of reward
         */
        @Override
        public Builder setRewardUnit(String rewardUnit) {
            return super.setRewardUnit(rewardUnit);
        }
    }
}
