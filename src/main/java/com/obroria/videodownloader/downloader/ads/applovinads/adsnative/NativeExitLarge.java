/*
 * Large native placement nt_exit, the only one here using the large AppLovin layout; loading and
 * cleanup come from AppLovinNativeManual.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import com.obroria.videodownloader.downloader.R;

public class NativeExitLarge extends AppLovinNativeManual {
    @Override
    public String getPlaceName() {
        return "nt_exit";
    }

    @Override
    public String getAdId() {
        return "YOUR_NATIVE_EXIT_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }
}
