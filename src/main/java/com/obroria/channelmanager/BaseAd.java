/*
 * Base for every ad format, typed by its own ad class, builder, listener, network options and the
 * network's ad object. A subclass Builder collects the context, unit id, enabled flag, listener,
 * options, personalization flag and placement name, and the constructor copies them. load() either
 * reports a failure for a disabled ad or hands off to the subclass's loadNetworkAd(), and
 * onDestroy() drops the listener.
 */
package com.obroria.channelmanager;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class BaseAd<A extends BaseAd, B extends BaseAd.Builder,
        L extends AdListener,
        O extends NetworkOptions, OB> {
    /**
     * Holds the context weakly, so a retained ad does not keep it from being collected.
     */
    public WeakReference<Context> weakReference;
    public String adUnitId;
    public boolean isEnabled;
    public L adListener;
    public O networkOptions;
    public boolean isNonPersonalized;
    /**
     * Not filled from the builder; it stays null until subclass code sets it.
     */
    public OB networkAd;
    public String adPlacementName;

    public BaseAd(@NonNull Builder<A, B, L, O> builder) {
        try {
            weakReference = builder.weakReference;
            adUnitId = builder.adUnitId;
            isEnabled = builder.isEnabled;
            adListener = builder.adListener;
            networkOptions = builder.networkOptions;
            isNonPersonalized = builder.isNonPersonalized;
            adPlacementName = builder.adPlacementName;
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when no reference was set or the context has been collected, so callers must
     * check before using it.
     */
    public Context getContext() {
        if (weakReference != null)
            return weakReference.get();
        return null;
    }

    /**
     * Overrides must call super so that the listener is released and no callback reaches it after
     * destruction.
     */
    @CallSuper
    public void onDestroy() {
        adListener = null;
    }

    public abstract void loadNetworkAd();

    public abstract boolean isLoaded();

    public abstract String networkName();

    public abstract OB networkAd();

    public abstract O networkOptions();

    public abstract L adListener();

    public abstract String eventPrefix();

    public abstract String type();


    public void load() {
        try {
            // A disabled ad never reaches loadNetworkAd(); the listener gets the failure instead,
            // so a listener has to be set before load() for that path.
            if (!isEnabled) {
                adListener.onAdFailedToLoad(this, "This ad placement is disabled", 20200201);
            } else {
                loadNetworkAd();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Each setter returns this cast to B, so chained calls keep the concrete builder type and can
     * still reach subclass setters.
     */
    abstract public static class Builder<A extends BaseAd,
            B extends Builder,
            L extends AdListener,
            O extends NetworkOptions> {
        public WeakReference<Context> weakReference;
        public String adUnitId;
        public boolean isEnabled;
        public L adListener;
        public O networkOptions;
        public boolean isNonPersonalized;
        public String adPlacementName;

        public Builder(@NonNull Context context) {
            weakReference = new WeakReference<>(context);
            // Ads start enabled here, unlike AdUnitOptions.Builder, which starts disabled.
            isEnabled = true;
            adPlacementName = "";
        }

        /**
         * Set the ad unit id.
         *
         * @param adUnitId the ad unit id
         * @return this builder
         */
        public B setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return (B) this;
        }

        /**
         * Set whether the ad unit is enabled. Defaults to true; a disabled ad
         * reports a load failure instead of loading.
         *
         * @param enabled true if the ad unit is enabled
         * @return this builder
         */
        public B setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            return (B) this;
        }

        public B setListener(@NonNull L adListener) {
            this.adListener = adListener;
            return (B) this;
        }

        public B setNetworkOptions(@NonNull O networkOptions) {
            this.networkOptions = networkOptions;
            return (B) this;
        }

        public B setNonPersonalized(boolean isNonPersonalized) {
            this.isNonPersonalized = isNonPersonalized;
            return (B) this;
        }

        public B setAdPlacementName(@NonNull String adPlacementName) {
            this.adPlacementName = adPlacementName;
            return (B) this;
        }

        public abstract A build();
    }
}
