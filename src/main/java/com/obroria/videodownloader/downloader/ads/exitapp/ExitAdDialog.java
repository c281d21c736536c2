/*
 * Builds a bottom-anchored, non-cancelable dialog for a native exit ad, and shows it only after
 * the ad is marked ready. loadNativeExit checks that the "nt_exit" placement is enabled, that the
 * activity is alive and that the device is online. It then inflates the layout, wires the quit
 * button and the back-key listener, and starts an AdMob native load whose listener receives this
 * instance. isShowExitAds can only return true after loadNativeExit has built the dialog. The
 * context must be an Activity, because loadNativeExit casts it.
 */
package com.obroria.videodownloader.downloader.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.viewoptionbuilder.ViewOptions;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeExitLarge;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.ads.cp.NativeCPView;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;

import unnamed.OpenAdBackKeyListener;
import unnamed.ExitNativeAdListener;
import unnamed.QuitClickListener;

public class ExitAdDialog {
    public Context context;
    /**
     * Never set in this class; isShowExitAds shows the dialog only once something else has turned
     * this true.
     */
    public boolean readyToShow;
    public NativeAdView nativeAdView;
    public NativeCPView nativeCpView;
    public ViewGroup admobContainer;
    public FrameLayout layoutNativeExit;
    public Dialog dialog;
    public NativeExitLarge nativeExitLarge;

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns false without showing anything when loadNativeExit never built the dialog or
     * readyToShow is still false; true means show() was called.
     */
    public boolean isShowExitAds() {
        if (dialog == null)
            return false;
        if (readyToShow) {
            if (dialog != null)
                dialog.show();
            return true;
        } else {
            return false;
        }
    }

    public void loadNativeExit() {
        if (!AdsInventoryManager.get().getAdsPlacement("nt_exit").isEnableAdmob())
            return;
        // The cast comes before the try block, so a non-Activity context throws ClassCastException
        // out of this method.
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        if (!DeviceUtil.isConnected(context))
            return;

        nativeExitLarge = new NativeExitLarge();

        try {
            // Each call builds a new Dialog and view and overwrites the fields that held the
            // previous ones.
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.ex_ad_exit_view, null, false);
            nativeAdView = view.findViewById(R.id.nativeAdView);
            nativeCpView = view.findViewById(R.id.nativeCpViewExit);
            admobContainer = view.findViewById(R.id.viewAdmob);
            layoutNativeExit = view.findViewById(R.id.layoutNativeExit);
            View tvQuit = view.findViewById(R.id.tv_quit);
            tvQuit.setOnClickListener(new QuitClickListener(1, this, activity));

            Window window = dialog.getWindow();
            if (window != null)
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature must come before setContentView, because Android rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Back presses and outside taps no longer close the dialog; back-key handling goes
            // through the key listener set next.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new OpenAdBackKeyListener());

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ad request needs the ad view, its container and a context; without them no load
        // starts and readyToShow keeps its value.
        if (nativeAdView != null && context != null && admobContainer != null) {
            try {
                new AdMobNativeAd.Builder(context)
                        .setEnabled(true)
                        .setAdUnitId(AdUnit.AdMob.NT_EXIT)
                        .setAdView(nativeAdView, 1)
                        .setAdViewOptions(new NativeAdViewOptions.Builder()
                                .setAdLayoutOptions(ViewOptions.create().setBgColorRes(android.R.color.transparent))
                                .build())
                        .setAdPlacementName("nt_exit")
                        .setListener(new ExitNativeAdListener(this)).build().load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only a dialog that is currently showing; the dialog reference is kept, so
     * isShowExitAds could show it again.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
