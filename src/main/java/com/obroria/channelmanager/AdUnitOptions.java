package com.obroria.channelmanager;

import androidx.annotation.NonNull;

/**
 * Holds an ad unit id and an enabled flag copied from a builder. B is the concrete builder type.
 */
public class AdUnitOptions<B extends AdUnitOptions.Builder> {
    public boolean hasMediaView;
    public boolean isEnabled;
    public String adUnitId;
    public AdUnitOptions(@NonNull B builder) {
        // hasMediaView is not read from the builder, so it stays false until setHasMediaView is
        // called.
        this.adUnitId = builder.adUnitId;
        this.isEnabled = builder.isEnabled;
    }

    public boolean isHasMediaView() {
        return hasMediaView;
    }

    public void setHasMediaView(boolean hasMediaView) {
        this.hasMediaView = hasMediaView;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public static abstract class Builder<T extends AdUnitOptions, B extends Builder> {
        public boolean isEnabled;
        public String adUnitId;

        public Builder() {
            // Units start disabled and with a non-null id.
            isEnabled = false;
            adUnitId = "";
        }

        /**
         * Set the ad unit id.
         *
         * @param adUnitId the ad unit id
         * @return this builder
         */
        public B setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            // Unchecked cast. It holds only when B is the subclass's own builder type.
            return (B) this;
        }

        /**
         * Set whether the ad unit is enabled. Defaults to false.
         *
         * @param enabled true if the ad unit is enabled
         * @return this builder
         */
        public B setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            return (B) this;
        }

        public abstract T build();
    }

}
