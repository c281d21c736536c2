/*
 * Stand-in for ViewOptions of the viewoptionbuilder library (app.viewoptionbuilder), which no
 * registry serves; written from the app's use: AdUtils and ExitAdDialog build one with a background
 * colour resource and store it in NativeAdViewOptions.
 */
package app.viewoptionbuilder;

/**
 * Styling for a plain view of a native ad: it keeps the background colour resource it is given
 * (0 when unset); channelmanager NativeAdView reads it as the ad layout's background.
 */
public class ViewOptions {
    private int bgColorRes;

    public static ViewOptions create() {
        return new ViewOptions();
    }

    public ViewOptions setBgColorRes(int bgColorRes) {
        this.bgColorRes = bgColorRes;
        return this;
    }

    public int getBgColorRes() {
        return bgColorRes;
    }
}
