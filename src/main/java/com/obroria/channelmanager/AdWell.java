package com.obroria.channelmanager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/**
 * Starts the ad networks named in the options, once, from the app's start.
 */
public class AdWell {
    /**
     * Whether the ad layer logs; set from the options on initialize.
     */
    public static boolean enableLogger;

    public static void initialize(@NonNull Application application, @NonNull AdWellOptions options) {
        enableLogger = options.isEnableLogger();
        if (options.isInitGad()) {
            // The test devices must be set before the first request.
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(options.gadDeviceList())
                    .build());
            MobileAds.initialize(application, status -> {
            });
        }
    }
}
