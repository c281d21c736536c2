/*
 * Captures List<CPCampaignModel> as a TypeToken subclass so Gson can turn a JSON array into typed
 * campaign objects.
 */
package com.obroria.videodownloader.downloader.ads.cp;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class CampaignListType extends TypeToken<List<CPCampaignModel>> {

}
