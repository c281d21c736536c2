/*
 * Wraps a Google Mobile Ads interstitial behind the InterAd base class. loadNetworkAd builds a
 * default AdRequest once and starts an asynchronous InterstitialAd.load. On success the ad is kept
 * in networkAd, given fullScreenCallback, and reported to the listener. show() displays it only
 * while an ad is held and the context is an Activity. Showing clears networkAd, so isLoaded()
 * turns false; dismissal notifies the listener and, when autoReload is set, starts the next load.
 */
package com.obroria.channel.admob;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.channelmanager.interstitial.InterAd;
import com.obroria.channelmanager.interstitial.InterAdListener;

public class AdMobInterAd
        extends InterAd<AdMobInterAd, AdMobInterAd.Builder, InterAdListener<AdMobInterAd>, AdMobOptions, InterstitialAd> {

    /**
     * Created on the first load and reused by later loads until onDestroy clears it.
     */
    public AdRequest adRequest;

    public AdMobInterAd(Builder builder) {
        super(builder);
    }

    @Override
    public void loadNetworkAd() {
        // The request is built only when none exists, so a request assigned to this public field
        // before loading is used as given.
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
        // The load is asynchronous and its result arrives only through this callback; getContext()
        // and adUnitId come from the base class as set by the Builder.
        InterstitialAd.load(getContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Storing the ad makes isLoaded() true. The content callback must be attached
                // before show() so that the show and dismiss events reach fullScreenCallback.
                networkAd = interstitialAd;
                networkAd.setFullScreenContentCallback(fullScreenCallback);
                adListener().onAdLoaded(AdMobInterAd.this);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The listener gets an empty message and the SDK error code; networkAd keeps its
                // previous value.
                adListener().onAdFailedToLoad(AdMobInterAd.this, "", loadAdError.getCode());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkAd != null) {
            networkAd = null;
        }
        // Dropping the request as well means a load after destroy builds a fresh default request.
        networkAd = null;
        adRequest = null;
    }

    /**
     * One callback instance is shared by every ad this object loads, and it drives the
     * dismiss-and-reload cycle.
     */
    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            adListener().onAdDismissed(AdMobInterAd.this);
            // With autoReload set, dismissal starts the next load, so an ad can be ready for the
            // following show() call.
            if (autoReload) {
                loadNetworkAd();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            adListener().onAdImpression(AdMobInterAd.this);
            // Clearing the reference on show limits each loaded interstitial to one display;
            // isLoaded() stays false until the next onAdLoaded.
            networkAd = null;
        }
    };

    @Override
    public void show() {
        // Does nothing, and notifies no listener, when no ad is held or the context is not an
        // Activity, for example an application context.
        if (networkAd != null && getContext() instanceof Activity) {
            networkAd.show((Activity) getContext());
        }
    }

    @Override
    public InterAdListener<AdMobInterAd> adListener() {
        // Falls back to an AdMobInterAdListener, so the callbacks above never call through a null
        // listener.
        if (this.adListener == null) {
            this.adListener = new AdMobInterAdListener();
        }
        return this.adListener;
    }

    @Override
    public InterstitialAd networkAd() {
        return networkAd;
    }

    @Override
    public AdMobOptions networkOptions() {
        // The default options come from the shown Builder defaults: dfp off, meditation off,
        // hasMediaView on. They are cached for later calls.
        if (networkOptions == null) {
            this.networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    @Override
    public boolean isLoaded() {
        // True from onAdLoaded until the ad is shown or destroyed.
        return networkAd != null;
    }

    @Override
    public String networkName() {
        AdMobOptions options = networkOptions();
        // Only the dfp flag decides the name: "dfp" when it is set, otherwise "gad".
        return options.isDfp() ? "dfp" : "gad";
    }
    
	/**
	 * The overrides narrow each setter's return type to this Builder, so chained calls keep the
	 * subclass type until build() creates the ad.
	 */
	public static class Builder extends InterAd.Builder<AdMobInterAd, Builder, InterAdListener<AdMobInterAd>, AdMobOptions> {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public AdMobInterAd build() {
            return new AdMobInterAd(this);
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
         * Sets the reload automatically.
         */
        @Override
        public Builder setAutoReload(boolean autoReload) {
            return super.setAutoReload(autoReload);
        }

        /**
         * Set the ad listener for InterAd.
         *
         * @param adListener ad event listener.
         */
        @Override
        public Builder setListener(@NonNull InterAdListener<AdMobInterAd> adListener) {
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
    }
}
