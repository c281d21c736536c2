/*
 * A view binding for the activity_main_2 layout, whose root is a LinearLayout. The inflate methods
 * pass the inflated root to bind, which requires a download button and a WebView child. bind
 * throws an exception naming the first of these two that is missing.
 */
package com.obroria.videodownloader.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obroria.videodownloader.downloader.R;

public final class ActivityMain2Binding implements ViewBinding {
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final WebView mainWebView;
    @NonNull
    private final LinearLayout rootView;

    private ActivityMain2Binding(@NonNull LinearLayout rootView2, @NonNull Button btnDownload2, @NonNull WebView mainWebView2) {
        this.rootView = rootView2;
        this.btnDownload = btnDownload2;
        this.mainWebView = mainWebView2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent directly, so attachToParent=true needs a non-null
        // parent for the addView that follows.
        View root = inflater.inflate(R.layout.activity_main_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView2) {
        // id tracks the lookup in progress, so a missing mainWebView makes the exception name
        // R.id.mainWebView, not btnDownload.
        int id = R.id.btnDownload;
        Button btnDownload2 = (Button) ViewBindings.findChildViewById(rootView2, R.id.btnDownload);
        if (btnDownload2 != null) {
            id = R.id.mainWebView;
            WebView mainWebView2 = (WebView) ViewBindings.findChildViewById(rootView2, R.id.mainWebView);
            if (mainWebView2 != null) {
                // The root cast requires the layout's root element to be a LinearLayout.
                return new ActivityMain2Binding((LinearLayout) rootView2, btnDownload2, mainWebView2);
            }
        }
        // This is reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
