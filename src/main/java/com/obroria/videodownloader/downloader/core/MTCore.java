/*
 * Loads the native library sscore when the class is first initialised and exposes its routines as
 * static native methods returning strings or booleans. A load failure is not thrown: the error is
 * kept in s_Error and libLoadSuccess is set false. Callers should check libLoadSuccess first,
 * because calling a native method whose library never loaded throws UnsatisfiedLinkError.
 * getSignatures reads a package's signing certificates from PackageManager, with separate branches
 * for newer and older API levels.
 */
package com.obroria.videodownloader.downloader.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;

public class MTCore {
    /**
     * Set only when loading failed; it stays null after a successful load.
     */
    public static UnsatisfiedLinkError s_Error;
    /**
     * Assigned in both branches of the static block, so it is non-null once the class has been
     * initialised.
     */
    public static Boolean libLoadSuccess;

    static {
        try {
            System.loadLibrary("sscore");
            libLoadSuccess = true;
        } catch (UnsatisfiedLinkError e) {
            s_Error = e;
            libLoadSuccess = false;
        }
    }

    public static native String docfw();

    public static native String lfgw();

    public static void loggggg(final Activity activity) {
    }

    /**
     * Returns null when the package is not found or reports no signing data.
     */
    private static Signature[] getSignatures(@NonNull PackageManager pm, @NonNull String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null || packageInfo.signingInfo == null) return null;
                // With several signers, only the current APK signers are returned; with one
                // signer, its certificate history is returned, which includes earlier rotated
                // certificates.
                return packageInfo.signingInfo.hasMultipleSigners()
                        ? packageInfo.signingInfo.getApkContentsSigners()
                        : packageInfo.signingInfo.getSigningCertificateHistory();
            } else {
                final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                // On older releases, an empty array or a null first entry is treated the same as
                // having no signatures.
                if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0 || packageInfo.signatures[0] == null) {
                    return null;
                }
                return packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static native boolean iw(Context context);

    public static native boolean isn();

    public static native String iv();

    public static native String docf();

    public static native String sk();

    public static native String salt();

    public static native String al();

    public static native String kens();

    public static native String dmav();

    public static native String dmpw();

    public static native String epav();

    public static native String kggs();

    public static native String kstr();

    public static native String lfg();

    public static native String phav();

    public static native String rgep();

    public static native String rgphdv();

    public static native String rgxa();

    public static native String rgxb();

    public static native String rgxc();

    public static native String txav();

    public static native String vmav();

    public static native String xhav();

    public static native String xvav();

    public static native String ypav();

    public static native String cfvpn();

    public static native String cpc();

    public static native String jhdav();

    public static native String phdvav();
}
