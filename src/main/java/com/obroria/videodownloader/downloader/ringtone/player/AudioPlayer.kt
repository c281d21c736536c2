/*
 * Wraps an ExoPlayer that plays a URL through a disk cache and reports playback to two callbacks.
 * callBack gets -3 when the player becomes ready and -1 on end or error, and positionCallback gets
 * the current position in milliseconds. Position reports come from a runnable on the main-thread
 * handler, which reposts itself every second while the player is neither idle nor ended. After
 * stop the player is null, so every later call does nothing and isPlaying returns false.
 */
package com.obroria.videodownloader.downloader.ringtone.player

import android.content.Context
import android.net.Uri
import android.widget.Toast

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.jiang.awesomedownloader.R

class AudioPlayer(
    context: Context,
    callBack: (Int) -> Unit,
    private val positionCallback: (Long) -> Unit
) {
    var player: ExoPlayer? = ExoPlayer.Builder(context).build()
    private val progressUpdater by lazy { Runnable { updateProgressBar() } }
    /**
     * Built on the first playAudioList call. Reads check the shared ExoPlayerCache first and
     * otherwise go through DefaultDataSource, falling back to that upstream source if the cache
     * fails.
     */
    private val cacheDataSourceFactory by lazy {
        val cache = ExoPlayerCache.getCache(context)
        val upstreamFactory = DefaultDataSource.Factory(context)
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    private val mainHandler by lazy(MainHandlerFactory)

    init {
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Every state change reports the position once and restarts or ends the one-second
                // loop. This is how playAudioList starts position updates.
                updateProgressBar()
                when (playbackState) {
                    Player.STATE_READY -> {
                        callBack.invoke(-3)
                    }

                    Player.STATE_ENDED -> {
                        callBack.invoke(-1)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                callBack.invoke(-1)
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }

    // Reports the current position and reschedules itself every second while the player is active.
    private fun updateProgressBar() {
        val currentPosition = player?.currentPosition ?: 0L
        positionCallback.invoke(currentPosition)
        // Removing before reposting keeps at most one pending update from this path.
        mainHandler.removeCallbacks(progressUpdater)
        val currentStatePlayer = player?.playbackState ?: Player.STATE_IDLE
        if (currentStatePlayer != Player.STATE_IDLE && currentStatePlayer != Player.STATE_ENDED) {
            mainHandler.postDelayed(progressUpdater, 1000)
        }
    }

    fun resumeAudio() {
        player?.play()
        mainHandler.postDelayed(progressUpdater, 1000)
    }

    fun playAudioList(url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        player?.setMediaSource(DefaultMediaSourceFactory(cacheDataSourceFactory).createMediaSource(mediaItem))
        player?.prepare()
        player?.playWhenReady = true
    }

    fun pauseAudio() {
        player?.pause()
        // Cancelling the pending update stops position reports until resumeAudio posts it again.
        mainHandler.removeCallbacks(progressUpdater)
    }

    fun stop() {
        player?.stop()
        player?.release()
        mainHandler.removeCallbacks(progressUpdater)
        player = null
    }

    fun isPlaying() = player?.isPlaying ?: false

    companion object
}
