/*
 * Wraps one private SharedPreferences file, "ads_config_pre", as a process-wide singleton for ad
 * settings. Each put opens an editor and calls apply(), which updates the in-memory values at once
 * and writes to disk in the background. Reads come straight from SharedPreferences, so a getter
 * must use the type the value was stored with, or SharedPreferences throws ClassCastException.
 * AdsInventoryManager fills this store from remote config and reads placement JSON back from it.
 */
package com.obroria.videodownloader.downloader.ads.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import unnamed.StringConcatUtil;

public class AdsConfigPreferences {
    /**
     * Built once in the constructor; every getter and put goes through this one object.
     */
    public SharedPreferences preferences;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance to another thread.
     */
    public static volatile AdsConfigPreferences instance;

    @SuppressLint("CommitPrefEdits")
    public AdsConfigPreferences(Context context) {
        // Only the preferences object is kept, not the Context, so which Context is passed does
        // not matter after this.
        preferences = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
        preferences.edit();
    }

    /**
     * The first caller's Context builds the instance; the Context of each later call is ignored.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                if (instance == null) {
                    instance = new AdsConfigPreferences(context);
                }
            }
        }

        return instance;
    }

    public void putTimeCapping(String placementName, long value) {
        // The key is the placement name with a "capping_" prefix, e.g. "bn_browser" becomes
        // "capping_bn_browser", keeping these values apart from the placement JSON stored under
        // the bare name.
        putLong("capping_" + placementName, value);
    }

    public long getTimeCapping(String placementName, int defaultValue) {
        // The int default is widened to long, so passing 0 returns 0L when nothing has been
        // stored.
        return getLong(StringConcatUtil.concat("capping_", placementName), defaultValue);
    }

    /**
     * Dispatches on the runtime type: put("k", 5L) goes to putLong and put("k", "x") to putString.
     * Null is dropped before any write, and types not listed here, such as Double or Set, are
     * ignored without writing anything.
     */
    public void put(String key, Object value) {
        if (value == null) {
            return;
        }

        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        }

    }

    /**
     * The Boolean is unboxed for the editor, so null throws NullPointerException; put() guards
     * against that, direct calls do not.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The default is unboxed too, so it must not be null.
     */
    public boolean getBoolean(String key, Boolean value) {
        return preferences.getBoolean(key, value);
    }

    public float getFloat(String key, float value) {
        return preferences.getFloat(key, value);
    }

    public int getInt(String key, int value) {
        return  preferences.getInt(key, value);
    }

    public long getLong(String key, long value) {
        return preferences.getLong(key, value);
    }

    public String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    /**
     * Returns the set held by SharedPreferences, or the given default when the key is absent.
     */
    public Set<String> getStringSet(String key, Set<String> value) {
        return preferences.getStringSet(key, value);
    }
}
