package com.obroria.videodownloader.downloader.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lib.crossexchange.utils.CPUtils;

import java.nio.charset.StandardCharsets;

/**
 * Device helpers: connectivity, installed packages, the Play Store, layout direction and the soft
 * keyboard.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** True when the device has a connected network; false for a null context. */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The UTF-8 text of a Base64 string. */
    public static String decodeBase64(String input) {
        return new String(Base64.decode(input, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** True when the package packageName is installed. */
    public static boolean isInstalledPackage(String packageName, Context context) {
        return CPUtils.isInstalledPackage(packageName, context);
    }

    /** Opens the store page of packageName: the market app, or the Play web page without one. */
    public static void openMarket(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** True when the context's layout runs right to left. */
    public static boolean isRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Hides the soft keyboard from the activity's focused view, or its window when none has focus. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
