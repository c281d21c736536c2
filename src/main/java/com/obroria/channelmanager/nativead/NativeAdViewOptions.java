/*
 * Groups the styling options for the parts of a native ad view: the advertiser, body,
 * call-to-action and title text, plus the icon, the whole layout and the media view. The Builder
 * creates a single instance up front, and each setter writes straight into it. build() returns
 * that same instance, so setters called after build() change the object already handed out. Any
 * part never set stays null.
 */
package com.obroria.channelmanager.nativead;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

public class NativeAdViewOptions {
    public TextViewOptions advertiserOptions;
    public TextViewOptions bodyOptions;
    public TextViewOptions ctaOptions;
    public ViewOptions iconOptions;
    public TextViewOptions titleOptions;
    public ViewOptions adLayoutOptions;
    public ViewOptions mediaViewOptions;

    public NativeAdViewOptions() {
    }

    public TextViewOptions getAdvertiserOptions() {
        return advertiserOptions;
    }

    public TextViewOptions getBodyOptions() {
        return bodyOptions;
    }

    public TextViewOptions getCtaOptions() {
        return ctaOptions;
    }

    public ViewOptions getIconOptions() {
        return iconOptions;
    }

    public TextViewOptions getTitleOptions() {
        return titleOptions;
    }

    public ViewOptions getAdLayoutOptions() {
        return adLayoutOptions;
    }

    public ViewOptions getMediaViewOptions() {
        return mediaViewOptions;
    }

    public static class Builder {
        /**
         * This is the one instance that every setter changes and that build() returns.
         */
        public NativeAdViewOptions viewOptions;

        public Builder() {
            viewOptions = new NativeAdViewOptions();
        }

        public Builder setAdvertiserOptions(TextViewOptions options) {
            viewOptions.advertiserOptions = options;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions options) {
            viewOptions.bodyOptions = options;
            return this;
        }

        public Builder setCtaOptions(TextViewOptions options) {
            viewOptions.ctaOptions = options;
            return this;
        }

        public Builder setIconOptions(ViewOptions options) {
            viewOptions.iconOptions = options;
            return this;
        }

        public Builder setTitleOptions(TextViewOptions options) {
            viewOptions.titleOptions = options;
            return this;
        }

        public Builder setAdLayoutOptions(ViewOptions options) {
            viewOptions.adLayoutOptions = options;
            return this;
        }

        public Builder setMediaViewOptions(ViewOptions options) {
            viewOptions.mediaViewOptions = options;
            return this;
        }

        /**
         * No copy is made here, so repeated build() calls return the same object.
         */
        public NativeAdViewOptions build(){
            return viewOptions;
        }
    }
}
