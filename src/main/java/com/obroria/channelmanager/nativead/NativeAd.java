/*
 * Specializes the base ad for native ads shown in a NativeAdView. The builder records the view, a
 * template id and styling options. On load() the view is configured and put into its loading state
 * before the base load runs, and resetAdView() reapplies the options and resets the view. A
 * template of 0 means no template was chosen.
 */
package com.obroria.channelmanager.nativead;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

public abstract class NativeAd<NA extends NativeAd, NB extends NativeAd.Builder,
        NL extends NativeAdListener,
        NO extends NetworkOptions, OB> extends BaseAd<NA, NB, NL, NO, OB> {
    public NativeAdView nativeAdView;
    public int adTemplate;
    public NativeAdViewOptions nativeAdViewOptions;

    public NativeAd(@NonNull Builder<NA, NB, NL, NO> builder) {
        super(builder);
        nativeAdView = builder.adView;
        nativeAdViewOptions = builder.adViewOptions;
        adTemplate = builder.adTemplate;
    }

    @Override
    public String eventPrefix() {
        // For a network named "net" this yields "net_nt_".
        return networkName() + "_nt_";
    }

    @Override
    public String type() {
        return "nt";
    }

    public abstract void inflateView(NativeAdView nativeAdView);

    public void resetAdView() {
        // Requires a view to have been given to the builder.
        nativeAdView.setOptions(nativeAdViewOptions);
        nativeAdView.reset();
    }

    @Override
    public void load() {
        // Without a view, only the base load runs.
        if (nativeAdView != null) {
            // Zero means no template was chosen, so no template is applied and the view keeps the
            // layout it already has.
            if (adTemplate!=0)
            nativeAdView.setAdTemplate(adTemplate);
            nativeAdView.setOptions(nativeAdViewOptions);
            nativeAdView.startLoading();
        }
        super.load();
    }

    public static abstract class Builder<NA extends NativeAd,
            NB extends Builder,
            NL extends NativeAdListener,
            NO extends NetworkOptions> extends BaseAd.Builder<NA, NB, NL, NO> {
        public NativeAdView adView;
        public int adTemplate;
        public NativeAdViewOptions adViewOptions;

        public Builder(@NonNull Context context) {
            super(context);
        }

        public NB setAdView(NativeAdView nativeAdView, int adTemplate) {
            this.adView = nativeAdView;
            this.adTemplate = adTemplate;
            // The template is pushed to the view at once, as well as again at load time.
            nativeAdView.setAdTemplate(adTemplate);
            return (NB) this;
        }

        /**
         * A value of 0 is ignored. Otherwise it clears the template and sets the layout on the
         * view, so setAdView must be called first or adView is null.
         */
        public NB setCustomLayout(@LayoutRes int layoutResId) {
            if (layoutResId == 0) {
                return (NB) this;
            }
            this.adTemplate = 0;
            adView.setLayoutRes(layoutResId);
            return (NB) this;
        }

        public NB setAdView(NativeAdView nativeAdView) {
            this.adView = nativeAdView;
            // Setting a view without a template stores 0, so load() applies no template to it.
            this.adTemplate = 0;
            return (NB) this;
        }

        public NB setAdViewOptions(NativeAdViewOptions nativeAdViewOptions) {
            this.adViewOptions = nativeAdViewOptions;
            return (NB) this;
        }
    }

}
