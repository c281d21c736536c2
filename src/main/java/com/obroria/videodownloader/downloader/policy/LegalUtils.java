package com.obroria.videodownloader.downloader.policy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obroria.videodownloader.downloader.core.MTCore;
import com.obroria.videodownloader.downloader.policy.copyrightringtone.PushLegalToSheetListener;
import com.obroria.videodownloader.downloader.policy.copyrightringtone.model.CopyrightRingtone;

import java.util.HashMap;
import java.util.Map;

public class LegalUtils {

    private static RequestQueue sRequestQueue;

    /**
     * onSuccess fires for any response body, which is ignored, and onFailure fires on any Volley
     * error, including the timeout set below. Volley delivers both callbacks on the main thread.
     */
    public static void pushLegalToSheet(Context context, CopyrightRingtone copyrightRingtone, PushLegalToSheetListener listener) {
        StringRequest request = new StringRequest(Request.Method.POST,
                MTCore.kggs(),
                response -> listener.onSuccess(),
                error -> listener.onFailure()
        ) {
            @NonNull
            @Override
            public Map<String, String> getParams() {
                Map<String, String> paramSubmit = new HashMap<>();
                paramSubmit.put("action", "addItem");
                paramSubmit.put("app", "AnyDownloader");
                paramSubmit.put("userName", copyrightRingtone.getUserName());
                paramSubmit.put("email", copyrightRingtone.getEmail());
                paramSubmit.put("copyRightOwer", copyrightRingtone.getCopyRightOwner());
                paramSubmit.put("linkFile", copyrightRingtone.getLinkFile());
                paramSubmit.put("des", copyrightRingtone.getDes());
                paramSubmit.put("locale", copyrightRingtone.getLocale());
                return paramSubmit;
            }
        };

        // 50 s timeout, no retries
        RetryPolicy retryPolicy =
                new DefaultRetryPolicy(50000,
                        0,
                        1.0F);
        request.setRetryPolicy(retryPolicy);
        // All calls share one request queue bound to the application context.
        getRequestQueue(context).add(request);
    }

    /**
     * Synchronized so that concurrent first calls create only one queue; the first caller's
     * context supplies the application context used from then on.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }
    
}
