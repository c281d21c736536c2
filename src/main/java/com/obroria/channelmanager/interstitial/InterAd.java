/*
 * Specializes the base ad for interstitials. It fixes the event prefix and type tag to "it", adds
 * an auto-reload flag taken from its builder, and tracks whether the current ad has been shown,
 * clearing that flag at the start of every load. Subclasses supply show() along with the
 * network-specific loading.
 */
package com.obroria.channelmanager.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

public abstract class InterAd<IA extends InterAd, IB extends InterAd.Builder,
        IL extends InterAdListener,
        NO extends NetworkOptions, OB> extends BaseAd<IA, IB, IL, NO, OB> {

    public boolean autoReload;
    public boolean isShowed;

    public InterAd(@NonNull InterAd.Builder<IA, IB, IL, NO> builder) {
        super(builder);
        autoReload = builder.autoReload;
    }

    @Override
    public String eventPrefix() {
        // For a network named "net" this yields "net_it_".
        return networkName() + "_it_";
    }

    @Override
    public String type() {
        return "it";
    }

    /**
     * Show the interstitial ad.
     */
    public abstract void show();

    /**
     * Reset the shown state and load the ad.
     */
    @Override
    public void load() {
        // Cleared before super.load(), so the flag is reset even when a disabled ad reports a
        // failure instead of loading.
        isShowed = false;
        super.load();
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public static abstract class Builder<IA extends InterAd,
            IB extends Builder,
            IL extends InterAdListener,
            NO extends NetworkOptions> extends BaseAd.Builder<IA, IB, IL, NO> {
        public boolean autoReload;

        public Builder(@NonNull Context context) {
            super(context);
            autoReload = false;
        }

        /**
         * Set whether the ad reloads automatically.
         *
         * @param autoReload true to reload automatically; false by default.
         * @return this builder
         */
        public IB setAutoReload(boolean autoReload) {
            this.autoReload = autoReload;
            return (IB) this;
        }
    }

}
