/*
 * Captures the generic type List<AdsInventoryItem> so Gson can build typed elements despite
 * erasure.
 */
package com.obroria.videodownloader.downloader.ads.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdsInventoryItemListType extends TypeToken<List<AdsInventoryItem>> {

    public AdsInventoryItemListType() {
    }
}
