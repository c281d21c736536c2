/*
 * Singleton registry that maps each PlacementLoad key to one AdMob interstitial slot and forwards
 * load, show and status queries to it. The constructor fills the map once with four entries, so a
 * lookup with any enum value finds a slot. The aggregate checks always scan in the order Home,
 * Home2, Splash, Splash2 and stop at the first match.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import android.app.Activity;

import com.obroria.videodownloader.downloader.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Objects;

public class AdInterstitial {
    /**
     * Raw map from PlacementLoad to IAdMobInterstitial; every lookup casts the value back to
     * IAdMobInterstitial.
     */
    public final HashMap interstitials = new HashMap<>();

    public enum PlacementLoad {
        Splash,
        Splash2,
        Home,
        Home2
    }

    public static final AdInterstitial INSTANCE = new AdInterstitial();

    public AdInterstitial() {
        interstitials.put(PlacementLoad.Splash, new SplashInterstitial());
        interstitials.put(PlacementLoad.Splash2, new SplashInterstitial2());
        interstitials.put(PlacementLoad.Home, new HomeInterstitial());
        interstitials.put(PlacementLoad.Home2, new HomeInterstitial2());
    }

    /**
     * True as soon as any of the four slots holds a loaded ad, so it says nothing about which slot
     * that is.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home);
        if (mobInterstitial != null && mobInterstitial.isLoaded())
            return true;
        mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home2);
        if (mobInterstitial != null && mobInterstitial.isLoaded())
            return true;
        mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Splash);
        if (mobInterstitial != null && mobInterstitial.isLoaded())
            return true;
        mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Splash2);
        if (mobInterstitial != null && mobInterstitial.isLoaded())
            return true;
        return false;
    }

    public boolean isLoaded(PlacementLoad placement) {
        IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(placement);
        if (mobInterstitial != null) {
            return mobInterstitial.isLoaded();
        }
        return false;
    }

    public boolean isLoading(PlacementLoad placement) {
        IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(placement);
        if (mobInterstitial != null) {
            return mobInterstitial.isLoading();
        }
        return false;
    }

    /**
     * requireNonNull throws if an entry is missing; the catch then ends the scan and returns false
     * even if a later slot is showing.
     */
    public boolean isShowing() {
        try {
            IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home);
            Objects.requireNonNull(mobInterstitial);
            if (mobInterstitial.isShowing())
                return true;
            mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Home2);
            Objects.requireNonNull(mobInterstitial);
            if (mobInterstitial.isShowing())
                return true;

            mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Splash);
            Objects.requireNonNull(mobInterstitial);
            if (mobInterstitial.isShowing())
                return true;
            mobInterstitial = (IAdMobInterstitial) interstitials.get(PlacementLoad.Splash2);
            Objects.requireNonNull(mobInterstitial);
            if (mobInterstitial.isShowing())
                return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Offline calls are dropped silently; the slot's own load also ignores calls while a request
     * is pending or an ad is held.
     */
    public void load(Activity activity, PlacementLoad placementLoad) {
        if (!DeviceUtil.isConnected(activity))
            return;
        IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(placementLoad);
        if (mobInterstitial != null) {
            mobInterstitial.load(activity);
        }
    }

    /**
     * A null listener means nothing happens at all, not even a callback, so callers need a
     * listener to learn the outcome.
     */
    public void show(Activity activity, PlacementLoad placementLoad, ShowAdsListener listener) {
        IAdMobInterstitial mobInterstitial = (IAdMobInterstitial) interstitials.get(placementLoad);
        if (mobInterstitial != null && listener != null) {
            mobInterstitial.show(activity, listener);
        }
    }
}
