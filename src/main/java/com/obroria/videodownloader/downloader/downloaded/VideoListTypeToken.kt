/*
 * Gson type token that keeps the generic List<Video?>? type for JSON parsing.
 */
package com.obroria.videodownloader.downloader.downloaded

import com.google.gson.reflect.TypeToken
import com.obroria.videodownloader.downloader.model.video.Video

class VideoListTypeToken : TypeToken<List<Video?>?>()
