/*
 * Picks the extractor for a URL by testing rules in a fixed order, where the first match wins.
 * Three domain checks from Utils come first, then substring checks against values from
 * PreEncrypted. OtherVideoExtractor is the fallback when nothing matches.
 */
package com.obroria.videodownloader.downloader.videoextractor

import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.Utils

class VideoExtractorFactory {
    fun createExtractor(videoUrl: String): VideoExtractor {
        return when {
            Utils.domainXsAndVariant(videoUrl) -> SsVideoExtractor(videoUrl)
            Utils.domainPhAndVariant(videoUrl) -> PhVideoExtractor(videoUrl)
            Utils.domainXhAndVariant(videoUrl) -> XhVideoExtractor(videoUrl)
            else -> {
                // PreEncrypted is only read when none of the three Utils checks matched.
                val pre = PreEncrypted.get(MyApp.instance)

                when {
                    // A URL containing several of these values gets the extractor listed first.
                    videoUrl.contains(pre.getYpav()) -> YpVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getEpav()) -> EpVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getVmav()) -> VioVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getDmav()) -> DaimoVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getTxav()) -> TVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getJhdav()) -> JhdVideoExtractor(videoUrl)
                    videoUrl.contains(pre.getPhdvav()) -> PhDotVVideoExtractor(videoUrl)
                    else -> OtherVideoExtractor(videoUrl)
                }
            }
        }
    }
}
