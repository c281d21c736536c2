/*
 * Copies ad settings from Firebase Remote Config into AdsConfigPreferences and reads placement
 * settings back. fetchConfig stores the collapse-banner flag, the home campaign data, the
 * native-ads language style, the splash style and the country tier, each in its own try block. It
 * then parses the inventory JSON, falling back to the bundled iconfig.json asset when the remote
 * value is empty, and writes every placement as JSON under its name. getAdsPlacement later reads
 * one placement by name, so it only finds what a fetchConfig call has stored.
 */
package com.obroria.videodownloader.downloader.ads.config;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroria.videodownloader.downloader.ads.cp.CPCampaignConfig;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdsInventoryManager {

    public static AdsInventoryManager instance;

    public static final String KEY_CONFIG_SOURCE = "anydownloader_config_source";
    public static final String KEY_ADMOB_COUNTRY_RESTRIC = "admob_country_restrictions";
    public static final String KEY_SALE_CONFIG = "anydownloader_config_sale_minute";
    public static final String KEY_COUNTRY_TIER = "anydownloader_country_tier";
    public static final String KEY_STYLE_SPLASH_WITH_BUTTON = "anydownloader_style_splash_with_button";
    public static final String KEY_STYLE_NATIVE_ADS_LANGUAGE = "anydownloader_style_native_ads_language";
    public static final String KEY_ENABLE_ADS_BANNER_COLLAPSE = "anydownloader_enable_ads_banner_collapse";

    /**
     * Lazily creates the single manager; synchronized so concurrent first calls still share one
     * instance.
     */
    public static synchronized AdsInventoryManager get() {
        if (instance == null) {
            instance = new AdsInventoryManager();
        }
        return instance;
    }

    public void fetchConfig() {
        try {
            // Whatever Remote Config currently holds is copied, so the stored flag follows the
            // last fetched or default values.
            boolean isCollapse = FirebaseRemoteConfig.getInstance().getBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE);
            AdsConfigPreferences.getInstance(MyApp.instance).putBoolean(KEY_ENABLE_ADS_BANNER_COLLAPSE,isCollapse);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        try {
            // The campaign data goes straight to CPCampaignConfig rather than into the preferences
            // store.
            CPCampaignConfig.get().setData(FirebaseRemoteConfig.getInstance().getString("anydownloader_campaign_home"));

            String languageNativeAds = FirebaseRemoteConfig.getInstance().getString(KEY_STYLE_NATIVE_ADS_LANGUAGE);
            AdsConfigPreferences.getInstance(MyApp.instance).putString(KEY_STYLE_NATIVE_ADS_LANGUAGE, languageNativeAds);
            AdsConfigPreferences.getInstance(MyApp.instance).putBoolean(KEY_STYLE_SPLASH_WITH_BUTTON, FirebaseRemoteConfig.getInstance().getBoolean(KEY_STYLE_SPLASH_WITH_BUTTON));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Stored as the raw string from Remote Config, without parsing.
            String countryCodeTier = FirebaseRemoteConfig.getInstance().getString(KEY_COUNTRY_TIER);
            AdsConfigPreferences.getInstance(MyApp.Companion.getInstance()).putString(KEY_COUNTRY_TIER, countryCodeTier);
            LogUtil.m("====country tier: " + countryCodeTier);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Firebase returns an empty string when this key has no value, which sends control
            // into the asset fallback below.
            String input = FirebaseRemoteConfig.getInstance().getString("anydownloader_inventory");
            if (TextUtils.isEmpty(input)) {
                // Fall back to the bundled inventory config
                try (InputStream is = MyApp.instance.getAssets().open("iconfig.json");
                     Reader in = new InputStreamReader(is, StandardCharsets.UTF_8)) {
                    // Reads the asset in 1024-char chunks until read returns -1: a 2500-char file
                    // takes chunks of 1024, 1024 and 452, then stops.
                    final int bufferSize = 1024;
                    final char[] buffer = new char[bufferSize];
                    final StringBuilder out = new StringBuilder();
                    for (;;) {
                        int rsz = in.read(buffer, 0, buffer.length);
                        if (rsz <= 0)
                            break;
                        out.append(buffer, 0, rsz);
                    }
                    input = out.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing or unreadable asset leaves input empty, so the early return below
                    // skips parsing.
                    input = "";
                }
                LogUtil.i(input);
            }

            if (TextUtils.isEmpty(input)) return;

            // Malformed JSON throws JsonSyntaxException here, before any item is written, so the
            // entries stored earlier stay as they were.
            List<AdsInventoryItem> list = new Gson().fromJson(input, new AdsInventoryItemListType().getType());

            if (list == null) {
                return;
            }

            // Each item has its own try block, so one that fails to serialize does not stop the
            // rest.
            for (AdsInventoryItem inventoryItem : list) {
                try {
                    String json = new Gson().toJson(inventoryItem);
                    // The key is the item's name, so two items with the same name leave only the
                    // later one stored. The JSON is re-serialized by Gson, so defaults are filled
                    // in for fields the source lacked.
                    AdsConfigPreferences.getInstance(MyApp.instance).putString(inventoryItem.getName(), json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared EMPTY item when nothing is stored under the name, so callers get defaults
     * instead of null.
     */
    public AdsInventoryItem getAdsPlacement(String name) {
        String json = AdsConfigPreferences.getInstance(MyApp.instance).getString(name, "");
        if (TextUtils.isEmpty(json)) {
            return AdsInventoryItem.EMPTY;
        }

        // A new item is built on each call, so changes to it are not saved back to the store.
        AdsInventoryItem item = new Gson().fromJson(json, AdsInventoryItem.class);
        return item;
    }
}
