/*
 * Reads the install referrer only when enough time has passed since the last stored read, and
 * keeps the utm_source and utm_medium values it finds in a private preferences file along with the
 * time of that read. check() opens a client held in the referrerClient field. Its callback parses
 * the referrer string, writes the results and closes the client through endConnection(). The same
 * preferences file also stores a sources list passed to putSourceOnline. The class also reports
 * whether the installer package is one of two store package names.
 */
package com.obroria.videodownloader.downloader.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.obroria.videodownloader.downloader.app.MyApp;

import java.util.HashMap;
import java.util.Map;

public class SourceHelper {
    /**
     * Created lazily by getInstance with the application context. The constructor is public, so
     * other instances with their own context can still exist.
     */
    public static SourceHelper instance;
    public final SharedPreferences preferences;
    public final Context context;

    public static synchronized SourceHelper getInstance() {
        if (instance == null) {
            instance = new SourceHelper(MyApp.instance);
        }
        return instance;
    }

    public SourceHelper(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, and every key this class reads or writes lives in this
        // one file.
        this.preferences = context.getSharedPreferences("GSTEP_source_pref", 0);
    }

    /**
     * Set by check() and cleared by endConnection(). The callback reads this field rather than a
     * local, so a second check() before the callback runs replaces the client it will use.
     */
    public InstallReferrerClient referrerClient;

    public void check() {
        if (context == null) return;
        // The referrer is read again only after 80 days
        long timeDelta = System.currentTimeMillis() - preferences.getLong("time_log", 0);
        // 80 * 86400000L is 6,912,000,000 ms, which needs the L suffix because the int product
        // would overflow. With no stored time_log the default 0 makes the delta the whole current
        // epoch time, so the first call always goes on to read.
        if (timeDelta < 80 * 86400000L) {
            return;
        }

        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int i) {
                // Any other response returns without closing the client or writing time_log, so
                // the next check() tries again.
                if (i == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                        if (referrerDetails != null) {
                            String referralLink = referrerDetails.getInstallReferrer();
                            String source = null, medium = null;
                            try {
                                // A referrer such as "utm_source=abc&utm_medium=cpc" becomes
                                // {utm_source=abc, utm_medium=cpc}; values are not URL-decoded. A
                                // null referrer throws here and is caught below, which leaves both
                                // values null.
                                String[] queries = referralLink.split("&");
                                Map<String, String> query_pairs = new HashMap<>();
                                for (String query : queries) {
                                    try {
                                        // A piece with no '=', or one like "key=" whose empty
                                        // value split drops, yields one element, so split1[1]
                                        // throws and only that piece is skipped. For "a=b=c" only
                                        // "b" is kept, and a repeated key keeps its last value.
                                        String[] split1 = query.split("=");
                                        query_pairs.put(split1[0], split1[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (query_pairs.containsKey("utm_source")) {
                                    source = query_pairs.get("utm_source");
                                }
                                if (query_pairs.containsKey("utm_medium")) {
                                    medium = query_pairs.get("utm_medium");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A missing or empty value leaves any app_source or medium stored
                            // earlier in place.
                            if (!TextUtils.isEmpty(source)) {
                                preferences.edit().putString("app_source", source).apply();
                            }
                            if (!TextUtils.isEmpty(medium)) {
                                preferences.edit().putString("medium", medium).apply();
                            }
                            // Stamped whenever details came back, even if no utm keys were found,
                            // so the referrer is not read again for the full interval.
                            preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // Runs only on the OK path, and endConnection also clears the field.
                            endConnection();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Does nothing: no reconnect is tried, and referrerClient is kept until the next
            // check() replaces it.
            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    public void endConnection() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            referrerClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInstallFromGooglePlay() {
        boolean isInstallFromGooglePlay = false;
        try {
            // Null when no installer is recorded, and then the result stays false. An exception
            // also yields false.
            String installFrom = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installFrom != null) {
                isInstallFromGooglePlay = installFrom.equals("com.google.market")
                        || installFrom.equals("com.android.vending");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInstallFromGooglePlay;
    }

    public void putSourceOnline(String listSource) {
        try {
            // Stored as given under list_sources; nothing in this class reads it back.
            preferences.edit().putString("list_sources", listSource).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both checks return true unconditionally, so nothing here blocks ad or source loading.
     */
    public boolean isAllowLoadAd() {
        return true;
    }

    public boolean isAllowSourceLoad() {
        return true;
    }
}
