/*
 * A WebView subclass that records where the latest touch went down, passes touch events to an
 * injected gesture detector before the base WebView handling, and can switch its user agent
 * between the original one and one built from the device's details. Every constructor turns on
 * wide viewport mode and registers the view as its own touch listener, so onTouch sees each event
 * before onTouchEvent does. setGestureDetector must be called before any touch arrives, because
 * onTouchEvent calls the detector without checking it.
 */
package com.obroria.videodownloader.downloader.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

public class CustomWebView extends AdvancedWebView implements View.OnTouchListener {
    public float clickX;
    public float clickY;
    public String defaultUserAgent = "";
    public GestureDetector gestureDetector;

    /**
     * Switches between a user agent built from the device's model, release and build id
     * and the WebView's original user agent.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void customUserAgent(boolean enabled) {
        WebSettings settings = getSettings();
        // The original agent is captured only on the first call. Later calls can then restore it
        // even after a custom agent has replaced it.
        if (this.defaultUserAgent.isEmpty()) {
            this.defaultUserAgent = settings.getUserAgentString();
        }
        if (enabled) {
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // An empty release string leaves the template's "7.0" in place.
            if (release.length() <= 0) {
                release = "7.0";
            }
            String buildId = Build.ID;
            // The placeholders "Nexus 5", "7.0" and "JOP40D" are replaced with the model, the
            // release and the build id. For example, model "Pixel 6", release "13" and id "TQ3A"
            // give "Android 13; Pixel 6 Build/TQ3A; wv".
            String userAgentTemplate = "Mozilla/5.0 (Linux; Android 7.0; Nexus 5 Build/JOP40D; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/52.0.2743 Mobile Safari/537.36";
            // With no model, the "Nexus 5" placeholder is kept and only the release and build id
            // are substituted.
            if (TextUtils.isEmpty(model)) {
                settings.setUserAgentString(userAgentTemplate.replace("7.0", release).replace("JOP40D", buildId));
            } else {
                settings.setUserAgentString(userAgentTemplate.replace("Nexus 5", model).replace("7.0", release).replace("JOP40D", buildId));
            }
        } else {
            getSettings().setUserAgentString(this.defaultUserAgent);
        }
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the position where a press starts is
        // stored.
        if (motionEvent.getAction() == 0) {
            this.clickX = motionEvent.getX();
            this.clickY = motionEvent.getY();
        }
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }

    public CustomWebView(Context context) {
        super(context);
        getSettings().setUseWideViewPort(true);
        setOnTouchListener(this);
    }

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getSettings().setUseWideViewPort(true);
        setOnTouchListener(this);
    }

    public CustomWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        getSettings().setUseWideViewPort(true);
        setOnTouchListener(this);
    }

    public float getClickX() {
        return this.clickX;
    }

    public float getClickY() {
        return this.clickY;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // If the detector consumes the event, the WebView's own handling is skipped.
        return this.gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    public void setGestureDetector(GestureDetector gestureDetector2) {
        this.gestureDetector = gestureDetector2;
    }
}
