/*
 * Decides whether an interstitial may be shown for a named placement. It uses that placement's
 * inventory config and the last show time stored in AdsConfigPreferences, then shows the first
 * loaded AdMob slot or falls back to PInterstitial. getTimeCappingConfig turns the configured cap
 * into milliseconds, and isExpiredTime compares it with the elapsed time since the last show.
 * showInterAds writes a new show time whenever it returns true. Every path where showInterAds
 * returns false first calls onShowCompleted itself.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.ads.location.LocationHelper;
import com.obroria.videodownloader.downloader.ads.pangleads.PInterstitial;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {
    // Capping in milliseconds; the country-specific value is given in minutes, the default in seconds.
    public static long getTimeCappingConfig(AdsInventoryItem unitItem) {
        // A missing config item gives a cap of just 2 ms.
        if (unitItem == null)
            return 2;
        long timeCapping = 0;
        String countryCurrent = LocationHelper.INSTANCE.getCountryCode();
        // Example: countrySpecial "AA, BB" becomes "AA,BB"; with current code "bb" the split
        // matches "BB" case-insensitively, and a capCountry of 3 gives 3*60 = 180 s, so 180000 ms.
        if (!TextUtils.isEmpty(unitItem.getCountrySpecial())) {
            String countrySpecial = unitItem.getCountrySpecial().replace(" ", "");

            // A single code without a comma is compared as a whole string after trimming.
            if (!countrySpecial.contains(",") && countrySpecial.trim().equalsIgnoreCase(countryCurrent)) {
                timeCapping = unitItem.getCapCountry() * 60L;
                return timeCapping * 1000;
            }

            if (countrySpecial.contains(",")) {
                String[] spl = countrySpecial.split(",");
                for (String item : spl) {
                    if (item.trim().equalsIgnoreCase(countryCurrent)) {
                        timeCapping = unitItem.getCapCountry() * 60L;
                        return timeCapping * 1000;
                    }
                }
            }

        }


        // Reached when the list is empty or no code matches; for example, a capSecond of 30 gives
        // 30000 ms.
        timeCapping = unitItem.getCapSecond();
        return timeCapping * 1000;
    }

    /**
     * The first check needs no config item. An unknown placement still returns false, because
     * isExpiredTime returns false when the item is null.
     */
    public static boolean isAnyInterLoaded(String placement) {
        if (isExpiredTime(placement) && AdInterstitial.INSTANCE.isAnyInterLoaded())
            return true;

        AdsInventoryItem unitItem = AdsInventoryManager.get().getAdsPlacement(placement);
        if (unitItem == null)
            return false;

        if (unitItem.isEnableUnityAds()) {
            if (isExpiredTime(placement) && PInterstitial.get().isITPangleLoaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Strictly greater than the cap. When no time is stored, the default 0 makes the elapsed time
     * the whole epoch time, so the first use counts as expired.
     */
    public static boolean isExpiredTime(String placement) {
        AdsInventoryItem unitItem = AdsInventoryManager.get().getAdsPlacement(placement);
        if (unitItem == null)
            return false;
        long currentTime = System.currentTimeMillis();
        long lastTimeCapping = AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(placement, 0);
        long timeCapping = getTimeCappingConfig(unitItem);
        return (currentTime - lastTimeCapping) > timeCapping;
    }

    public static boolean showInterAds(@NotNull Activity activity, @NotNull String placement, @NotNull String when, @NotNull ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(activity)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem unitItem = AdsInventoryManager.get().getAdsPlacement(placement);
        if (unitItem == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // A placement whose configured when differs from the caller's reports PRO rather than
        // COMPLETED.
        if (!unitItem.getWhen().equals(when)) {
            LogUtil.m("not when");
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        // The same cap test as isExpiredTime, written inline; an elapsed time less than or equal
        // to the cap means the placement is still capped.
        if (System.currentTimeMillis() - AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(placement, 0)
                <= getTimeCappingConfig(unitItem)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // Slots are tried in the order Home, Home2, Splash, Splash2. The show time is stored when
        // the show is requested, not when the ad closes.
        if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home)) {
            AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Home, listener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            return true;
        } else if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home2)) {
            AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Home2, listener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            return true;
        } else if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
            AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Splash, listener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            return true;
        } else if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash2)) {
            AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Splash2, listener);
            AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
            return true;
        }

        // Nothing was loaded, so loads are requested for Home, Home2 and Splash for a later call;
        // Splash2 is not requested here.
        AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home);
        AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home2);
        AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Splash);

        // Fallback provider; a successful show also restarts the cap, and otherwise the listener
        // gets COMPLETED.
        if (unitItem.isEnableUnityAds()) {
            if (PInterstitial.get().showAd(activity, listener)) {
                AdsConfigPreferences.getInstance(MyApp.instance).putTimeCapping(placement, System.currentTimeMillis());
                return true;
            } else {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
        } else {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        }
        return false;
    }
}
