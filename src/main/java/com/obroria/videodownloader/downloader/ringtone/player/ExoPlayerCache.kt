/*
 * Keeps one process-wide SimpleCache and returns the same instance on every call, whatever context
 * is passed. It is created on the first getCache call in the app cache directory under
 * ringtone_cache, with least-recently-used eviction above 100 MiB.
 */
package com.obroria.videodownloader.downloader.ringtone.player

import android.content.Context

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object ExoPlayerCache {
    private var cache: SimpleCache? = null

    fun getCache(context: Context): SimpleCache {
        if (cache == null) {
            cache = SimpleCache(
                File(context.cacheDir, "ringtone_cache"),
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                StandaloneDatabaseProvider(context)
            )
        }
        return cache!!
    }
}
