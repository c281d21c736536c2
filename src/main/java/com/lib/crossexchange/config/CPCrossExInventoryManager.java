/*
 * Builds the cross-exchange list of app categories from Firebase Remote Config's family_apps
 * string or, when that is empty, the bundled iconfig.json asset. fetchConfig parses it with Gson,
 * drops the entry for this app's package, counts new apps, relabels installed ones and caches the
 * result as JSON in CPCrossExPreferences. getCategoryCrossExchanges later rebuilds the list from
 * that cache. The new-app count is both stored in preferences and posted to countNewApp.
 */
package com.lib.crossexchange.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.crossexchange.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lib.crossexchange.CrossExchangeActivity;
import com.lib.crossexchange.model.CategoryCrossExchange;
import com.lib.crossexchange.model.CrossExchange;
import com.lib.crossexchange.utils.CPUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.FetchConfigOnCompleteListener;

public class CPCrossExInventoryManager {


    /**
     * Preferences key for the new-app count written by filterAndCountNewApps.
     */
    public static final String KEY_NEW_APP_CROSS_EXCHANGE = "key_new_app_cross_exchange";
    /**
     * Starts at 0 and is updated with postValue, so it can be set from a background thread.
     */
    public MutableLiveData<Integer> countNewApp = new MutableLiveData<>(0);


    public static CPCrossExInventoryManager sInstance;

    /**
     * Serves both as the Remote Config parameter name and as the preferences key of the cached,
     * filtered list.
     */
    public static final String KEY_CP_CONFIG_CROSS_EXCHANGE = "family_apps";

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized CPCrossExInventoryManager get() {
        if (sInstance == null) {
            sInstance = new CPCrossExInventoryManager();
        }
        return sInstance;
    }

    @SuppressLint("CheckResult")
    public void initConfig(Context context) {
        // FirebaseRemoteConfig.getInstance() relies on the default FirebaseApp, so initialization
        // must come first. The fetch is asynchronous; until it activates, fetchConfig may read an
        // empty value and use the asset.
        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Task<Boolean> fetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        fetchTask.addOnCompleteListener(new FetchConfigOnCompleteListener(context));
    }

    /**
     * Counts new apps only among entries that are kept, so an app removed for matching this
     * package never adds to the count.
     */
    public final void filterAndCountNewApps(Context context, List<CategoryCrossExchange> categoryCrossExchanges) {
        CrossExchangeActivity.Companion.getCurrentPackageName();
        String packageName = context.getPackageName();
        int countNewExchange = 0;
        for (CategoryCrossExchange categoryCrossExchange : categoryCrossExchanges) {
            // Removals go to a copy while the loop walks the original list, so the list under
            // iteration is never modified.
            ArrayList<CrossExchange> categoryCrossExchanges0 = new ArrayList<>(categoryCrossExchange.getApps());
            for (CrossExchange app : categoryCrossExchange.getApps()) {
                if ("".contains("*" + app.getId() + "*") || app.getId().equals(packageName)) {
                    categoryCrossExchanges0.remove(app);
                } else if (app.isNew()) {
                    countNewExchange++;
                }
            }
            categoryCrossExchange.setApps(categoryCrossExchanges0);
        }
        // Example: two categories with 3 and 2 new apps, none removed, store and post 5; an empty
        // category list stores and posts 0.
        CPCrossExPreferences.getInstance(context).putInt(KEY_NEW_APP_CROSS_EXCHANGE, countNewExchange);
        countNewApp.postValue(countNewExchange);
    }

    public static void markInstalledApps(Context context, List<CategoryCrossExchange> categoryCrossExchangeList) {
        for (CategoryCrossExchange categoryCrossExchange : categoryCrossExchangeList) {
            // The copy holds the same app objects, so setTextCta changes them in place; only the
            // category's list reference is replaced.
            ArrayList<CrossExchange> appList = new ArrayList<>(categoryCrossExchange.getApps());
            for (CrossExchange app : appList) {
                if (CPUtils.isInstalledPackage(app.getId(), context)) {
                    String textOpen = context.getString(R.string.tv_open_cross_exchange);
                    app.setTextCta(textOpen);
                }
            }
            categoryCrossExchange.setApps(appList);
        }
    }

    public static void removeCurrentApp(List<CategoryCrossExchange> categoryCrossExchangeList) {
        // Compares against CrossExchangeActivity's current package name, unlike
        // filterAndCountNewApps, which uses the context's package name.
        String currentPackageName = CrossExchangeActivity.Companion.getCurrentPackageName();
        for (CategoryCrossExchange categoryCrossExchange : categoryCrossExchangeList) {
            ArrayList<CrossExchange> appList = new ArrayList<>(categoryCrossExchange.getApps());
            for (CrossExchange app : categoryCrossExchange.getApps()) {
                if (app.getId().equals(currentPackageName)) {
                    appList.remove(app);
                }
            }
            categoryCrossExchange.setApps(appList);
        }
    }

    public List<CategoryCrossExchange> fetchConfig(Context context) {
        try {
            String stringConfig = FirebaseRemoteConfig.getInstance().getString(KEY_CP_CONFIG_CROSS_EXCHANGE);
            if (TextUtils.isEmpty(stringConfig)) {
                // Create an InputStream from the context's assets directory
                try (InputStream inputStream = context.getAssets().open("iconfig.json");
                     Reader in = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
                    final int bufferSize = 1024;
                    final char[] buffer = new char[bufferSize];
                    final StringBuilder out = new StringBuilder();
                    // Reads 1024 chars at a time until read returns -1; a 2500-char file is read
                    // as 1024, 1024 and 452 chars.
                    for (; ; ) {
                        int rsz = in.read(buffer, 0, buffer.length);
                        if (rsz <= 0)
                            break;
                        out.append(buffer, 0, rsz);
                    }
                    stringConfig = out.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing or unreadable asset counts as no config, which returns null below.
                    stringConfig = "";
                }
            }
            if (TextUtils.isEmpty(stringConfig)) {
                return null;
            } else {
                try {
                    // Any parse or processing failure is caught and yields null rather than a
                    // partly processed list.
                    List<CategoryCrossExchange> categoryCrossExchanges = new Gson().fromJson(stringConfig, new CategoryListFetchToken().getType());
                    if (categoryCrossExchanges == null) return null;
                    filterAndCountNewApps(context, categoryCrossExchanges);
                    markInstalledApps(context, categoryCrossExchanges);
                    // Serialized after both steps, so the cached JSON already lacks this app and
                    // carries the open labels.
                    CPCrossExPreferences.getInstance(context).putString(KEY_CP_CONFIG_CROSS_EXCHANGE, new Gson().toJson(categoryCrossExchanges));
                    return categoryCrossExchanges;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the list cached by fetchConfig and returns null when the JSON is malformed or gives no
     * list; install status is checked again on each call.
     */
    public List<CategoryCrossExchange> getCategoryCrossExchanges(Context context) {
        try {
            String stringConfig = CPCrossExPreferences.getInstance(context).getString(KEY_CP_CONFIG_CROSS_EXCHANGE, "");
            List<CategoryCrossExchange> categoryCrossExchanges = new Gson().fromJson(stringConfig, new CategoryListToken().getType());
            if (categoryCrossExchanges == null) return null;
            removeCurrentApp(categoryCrossExchanges);
            markInstalledApps(context, categoryCrossExchanges);
            return categoryCrossExchanges;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


}
