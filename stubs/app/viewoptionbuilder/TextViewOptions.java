/*
 * Stand-in for TextViewOptions of the viewoptionbuilder library (app.viewoptionbuilder), which no
 * registry serves; written from the app's use: AdUtils stores empty ones in NativeAdViewOptions.
 */
package app.viewoptionbuilder;

/** Styling for a text view of a native ad; the app sets nothing on it. */
public class TextViewOptions {
    public static TextViewOptions create() {
        return new TextViewOptions();
    }
}
