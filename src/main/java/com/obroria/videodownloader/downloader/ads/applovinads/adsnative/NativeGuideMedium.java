/*
 * Medium native placement nt_guide, using the medium layout and the same ad unit id string as
 * NativeHomeMedium; all behaviour comes from AppLovinNativeManual.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import com.obroria.videodownloader.downloader.R;

public class NativeGuideMedium extends AppLovinNativeManual {
    @Override
    public String getPlaceName() {
        return "nt_guide";
    }

    @Override
    public String getAdId() {
        return "YOUR_NATIVE_MEDIUM_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }
}
