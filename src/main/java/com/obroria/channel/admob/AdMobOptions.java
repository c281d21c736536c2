package com.obroria.channel.admob;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.NetworkOptions;

/**
 * AdMob-specific options. Every flag is fixed when build() is called.
 */
public class AdMobOptions extends NetworkOptions<AdMobOptions.Builder> {

    public boolean dfp;
    public boolean meditation;
    public boolean hasMediaView;

    public AdMobOptions(@NonNull Builder builder) {
        super(builder);
        this.dfp = builder.dfp;
        this.meditation = builder.meditation;
        this.hasMediaView = builder.hasMediaView;
    }

    public boolean isDfp() {
        return dfp;
    }

    public boolean isMeditation() {
        return meditation;
    }

    public boolean hasMediaView() {
        return hasMediaView;
    }

    public static class Builder extends NetworkOptions.Builder {
        /**
         * The defaults are a plain AdMob request, no Facebook mediation, and a layout with a media
         * view.
         */
        public boolean dfp = false;
        public boolean meditation = false;
        public boolean hasMediaView = true;

        @Override
        public AdMobOptions build() {
            return new AdMobOptions(this);
        }

        /**
         * if you use the dfp account for initialize,call this method
         */
        public Builder dfp() {
            // Switches requests to AdManagerAdRequest and the network name to "dfp".
            this.dfp = true;
            return this;
        }

        /**
         * if you use the FaceBook meditation,call this method
         */
        public Builder meditation() {
            // Adds Facebook extras, but only to non-DFP requests.
            this.meditation = true;
            return this;
        }

        /**
         * Sets whether the native ad has a media view; without one, Facebook mediation
         * requests a native banner.
         */
        public Builder setHasMediaView(boolean hasMediaView) {
            this.hasMediaView = hasMediaView;
            return this;
        }
    }
}
