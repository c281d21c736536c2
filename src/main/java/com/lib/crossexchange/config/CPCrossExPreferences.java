/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed getters and
 * setters, each setter writing through a fresh editor with apply(). put picks the typed setter
 * from the value's runtime class, and the time-capping pair stores long timestamps under keys
 * prefixed with capping_.
 */
package com.lib.crossexchange.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import unnamed.StringConcatUtil;

public class CPCrossExPreferences {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile CPCrossExPreferences sInstance;
    public SharedPreferences prefs;

    @SuppressLint("CommitPrefEdits")
    public CPCrossExPreferences(Context context) {
        prefs = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
        prefs.edit();
    }

    /**
     * Only the first caller's context opens the file; later contexts are ignored once the instance
     * exists.
     */
    public static CPCrossExPreferences getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CPCrossExPreferences.class) {
                if (sInstance == null) {
                    sInstance = new CPCrossExPreferences(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Null values are skipped, and types other than Boolean, String, Integer, Long and Float are
     * ignored without error.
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

    public void putBoolean(String key, Boolean value) {
        // apply() writes asynchronously, so getters see the new value at once while the disk write
        // may finish later.
        SharedPreferences.Editor edt = prefs.edit();
        edt.putBoolean(key, value);
        edt.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.putFloat(key, value);
        edt.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.putInt(key, value);
        edt.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.putLong(key, value);
        edt.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.putString(key, value);
        edt.apply();
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.putStringSet(key, values);
        edt.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor edt = prefs.edit();
        edt.remove(key);
        edt.apply();
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * The int default is widened to long, since the stored capping time is a long.
     */
    public long getTimeCapping(String key, int defaultValue) {
        return getLong(StringConcatUtil.concat("capping_", key), (long) defaultValue);
    }

    public void putTimeCapping(String key, long time) {
        // Example: key "inter" is stored as "capping_inter".
        putLong("capping_" + key, time);
    }
}
