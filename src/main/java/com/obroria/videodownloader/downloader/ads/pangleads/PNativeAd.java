/*
 * Loads Pangle native ads on demand for a slot id. get() returns the shared PNativeAd, and
 * getPlace wraps a slot in a Place. Each Place load call fetches a fresh ad, inflates the chosen
 * layout, fills in the title, body and button text, and replaces the container's children with it.
 * It then registers the views with the ad and reports COMPLETED; a load error reports FAIL.
 * Nothing is cached, so every call issues a new request.
 */
package com.obroria.videodownloader.downloader.ads.pangleads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;

import java.util.Collections;

/**
 * Pangle natives, the last fallback of a native placement. getPlace gives the loader of one
 * slot; it renders into the container in the app's medium or large native layout and reports
 * COMPLETED, or FAIL when nothing fills.
 */
public class PNativeAd {
    public static PNativeAd instance;

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    public Place getPlace(String slot) {
        return new Place(slot);
    }

    /**
     * Keeps only the slot. Two load calls make two requests, and whichever loads last leaves its
     * view in the container.
     */
    public static class Place {
        public final String slot;

        public Place(String slot) {
            this.slot = slot;
        }

        public void loadAdNativeMedium(ViewGroup container, ShowAdsListener listener) {
            load(container, R.layout.ads_layout_applovin_medium, listener);
        }

        public void loadAdNativeLarge(ViewGroup container, ShowAdsListener listener) {
            load(container, R.layout.ads_layout_applovin_large, listener);
        }

        /**
         * The layout must contain TextViews title_text_view, body_text_view and cta_button, since
         * each is cast and filled without a null check.
         */
        private void load(ViewGroup container, int layout, ShowAdsListener listener) {
            PAGNativeAd.loadAd(slot, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                @Override
                public void onAdLoaded(PAGNativeAd ad) {
                    PAGNativeAdData data = ad.getNativeAdData();
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // while the view is added only after the old children are removed.
                    View view = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
                    ((TextView) view.findViewById(R.id.title_text_view)).setText(data.getTitle());
                    ((TextView) view.findViewById(R.id.body_text_view)).setText(data.getDescription());
                    ((TextView) view.findViewById(R.id.cta_button)).setText(data.getButtonText());
                    // Removing first means a reload replaces the previous ad instead of stacking
                    // under it.
                    container.removeAllViews();
                    container.addView(view);
                    // Hands the container, the inflated row and its button to the ad's interaction
                    // registration. Callbacks on the listener are ignored.
                    ad.registerViewForInteraction(container, Collections.singletonList(view),
                            Collections.singletonList(view.findViewById(R.id.cta_button)), null,
                            new PAGNativeAdInteractionListener() {
                                @Override
                                public void onAdShowed() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdDismissed() {
                                }
                            });
                    // COMPLETED is reported as soon as the view is in the container, not when
                    // Pangle reports the ad as shown.
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
            });
        }
    }
}
