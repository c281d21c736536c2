/*
 * Implements ILocation by reading country code and time zone from the ads preferences, with fixed
 * fallbacks when nothing is stored. request() is throttled by a stored timestamp and hands the
 * work to a background LocationRequestTask.
 */
package com.obroria.videodownloader.downloader.ads.location;

import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

import unnamed.LocationRequestTask;

public class LocationHelper implements ILocation {

    /**
     * Shared instance, typed as the interface, for callers that need location data.
     */
    public static final ILocation INSTANCE = new LocationHelper();
    public final AdsConfigPreferences adsPreferences = AdsConfigPreferences.getInstance(MyApp.instance);

    @Override
    public boolean request() {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day.
        long requestRemote = 24 * 60 * 60 * 1000;
        long last_request_time = adsPreferences.getLong("ll_requested_new", 0L);

        // With no stored time the default 0 makes the difference huge, so the first call starts a
        // request. A timestamp from 2 hours ago (7,200,000 ms) returns false.
        if (System.currentTimeMillis() - last_request_time < requestRemote) {
            LogUtil.m("Location is inited");
            return false;
        }
        // Runs the task on a new thread and returns true without waiting for the request to
        // finish.
        new Thread(new LocationRequestTask(this, 10)).start();
        return true;
    }

    @Override
    public String getCountryCode() {
        return adsPreferences.getString("k_lc_country_code", "US");
    }

    @Override
    public String getTimeZone() {
        return adsPreferences.getString("k_time_zone", "Asia");
    }

    @Override
    public boolean isAsia() {
        // The default "Asia" lowercases to "asia", so this is true when no time zone is stored; a
        // value such as "Asia/Tokyo" is also true.
        return getTimeZone().toLowerCase().contains("asia");
    }
}
