/*
 * Medium native placement nt_download: supplies its ad unit id and the medium AppLovin layout to
 * AppLovinNativeManual, which does all loading and cleanup.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import com.obroria.videodownloader.downloader.R;

public class NativeDownloadMedium extends AppLovinNativeManual {
    @Override
    public String getPlaceName() {
        return "nt_download";
    }

    @Override
    public String getAdId() {
        return "YOUR_NATIVE_DOWNLOAD_AD_UNIT_ID";
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_medium;
    }
}
