package com.lib.crossexchange.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class CPUtils {

    /**
     * True when a package of that name is installed on the device.
     */
    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store page of the app id, with the source as the install referrer's utm_source.
     * Falls back to the web page of the store when no store app handles market links.
     */
    public static void openMarket(Context context, String id, String source) {
        String query = "details?id=" + id + "&referrer=utm_source%3D" + Uri.encode(source);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }
}
