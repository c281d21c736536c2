/*
 * Initialises the Pangle SDK with the app id and records success in the static isInit. The single
 * static InitListener is called if it is set when init succeeds. Setting a new listener replaces
 * the old one, and a listener set after success is never called, so callers check issInit first.
 */
package com.obroria.videodownloader.downloader.ads.pangleads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * Starts the Pangle SDK once. Ads wait for its init: a listener set before the init succeeds is
 * called when it does.
 */
public class Pangle {
    public static Pangle instance;
    public static boolean isInit = false;
    public static InitListener initListener;

    public interface InitListener {
        void onInitSuccess();
    }

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public static boolean issInit() {
        return isInit;
    }

    public static void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context) {
        PAGConfig config = new PAGConfig.Builder().appId(AdUnit.Pangle.APP_ID).build();
        // On failure only a log line is written: isInit stays false and the listener is not
        // called.
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                isInit = true;
                if (initListener != null) {
                    initListener.onInitSuccess();
                }
            }

            @Override
            public void fail(int code, String message) {
                LogUtil.m("pangle init fail: " + code + " " + message);
            }
        });
    }
}
