/*
 * Turns a detected media URL into a VideoItem and supplies a small-thumbnail loader. Implementers
 * provide webUrl and extractor, while getM3u8Url and getMp4Url read cookies for the stream URL
 * from the WebView CookieManager and send them with a Referer header. Both probe the media with
 * MediaMetadataRetriever under a 7000 ms timeout, and values already present on the input model
 * replace the probed ones. When no height is known, both ask getVideoResolution, which prepares an
 * ExoPlayer on the main thread and reads the height of the first track. getBitmapFromUrl downloads
 * an image on the IO dispatcher and shrinks it to fit inside 150x150.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.webkit.CookieManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import com.obroria.videodownloader.downloader.app.util.SettingUtil
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.utils.Utils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

interface VideoExtractor {

    /**
     * Address of the page the media was found on; referer is derived from it.
     */
    val webUrl: String
    /**
     * Recomputed from webUrl on every read, and sent as the Referer header by both URL helpers
     * below.
     */
    val referer: String
        get() = Utils.getReferer(webUrl)


    /**
     * activity may be null; the helpers below then get an empty height from getVideoResolution and
     * cannot use the ExoPlayer fallback.
     */
    suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem>

    /**
     * Returns null when the download or the first decode fails; a null or malformed imageUrl makes
     * the URL constructor throw, which the catch below absorbs.
     */
    suspend fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            var bufferedStream: BufferedInputStream? = null
            var urlConnection: HttpURLConnection? = null

            try {
                val url = URL(imageUrl)
                urlConnection = url.openConnection() as HttpURLConnection
                // Both timeouts are 15000 ms, so a stalled server costs at most about that long
                // per phase.
                urlConnection.useCaches = true
                urlConnection.connectTimeout = 15000
                urlConnection.readTimeout = 15000

                // The image is read through one buffered stream so the bounds pass can be rewound.
                // The mark with Int.MAX_VALUE lets the buffer keep every byte read before reset,
                // so the image is fetched only once.
                bufferedStream = BufferedInputStream(urlConnection.inputStream)

                // Mark the stream for potential reset
                bufferedStream.mark(Int.MAX_VALUE)

                // First decode with inJustDecodeBounds=true to check dimensions
                val options = BitmapFactory.Options().apply {
                    // With this flag the first decode only fills outWidth and outHeight and
                    // returns no bitmap.
                    inJustDecodeBounds = true
                    // RGB_565 and inMutable take effect only in the second, real decode.
                    inPreferredConfig = Bitmap.Config.RGB_565
                    inMutable = true
                }

                // The result is ignored because this pass only measures the image.
                BitmapFactory.decodeStream(bufferedStream, null, options)

                // Reset stream to start
                bufferedStream.reset()

                // Calculate inSampleSize
                options.inSampleSize = calculateInSampleSize(options, 150, 150)
                // Must be cleared before the second decode, or that decode would also return null.
                options.inJustDecodeBounds = false

                // Decode bitmap with inSampleSize set
                bitmap = BitmapFactory.decodeStream(bufferedStream, null, options)

                // Further compression if needed
                bitmap?.let {
                    // Worked example: a 1200x800 image gets inSampleSize 4 and decodes at 300x200.
                    // The scale is then min(150/300, 150/200) = 0.5, which gives a 150x100 bitmap.
                    val scaledBitmap = if (it.width > 150 || it.height > 150) {
                        val scale = min(150f / it.width, 150f / it.height)
                        Bitmap.createScaledBitmap(
                            it,
                            (it.width * scale).toInt(),
                            (it.height * scale).toInt(),
                            true
                        ).also { scaled ->
                            if (scaled != it) {
                                // createScaledBitmap can hand back the same instance, so the
                                // original is recycled only when a new bitmap was made.
                                it.recycle() // Recycle the original bitmap
                            }
                        }
                    } else {
                        it
                    }
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // A JPEG round trip at quality 80 gives a fresh bitmap decoded from the bytes,
                    // which is why the scaled bitmap can be recycled afterwards.
                    scaledBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        byteArrayOutputStream
                    ) // Compress to JPEG
                    val byteArray = byteArrayOutputStream.toByteArray()
                    byteArrayOutputStream.close() // Close the output stream

                    // When no scaling was needed, scaledBitmap is the decoded original and is left
                    // for the garbage collector instead.
                    if (scaledBitmap != it) {
                        scaledBitmap.recycle() // Recycle the scaled bitmap
                    }
                    bitmap = BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        byteArray.size
                    ) // Decode back to Bitmap
                }
            } catch (e: Exception) {
                // Any failure is printed, and the method then returns whatever bitmap holds, which
                // is null if the failure came before decoding.
                e.printStackTrace()
            } finally {
                bufferedStream?.close()
                urlConnection?.disconnect()
            }

            bitmap
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request,
     * or 1 when the image already fits. For 1200x800, the halves are 600 and 400. 400/1 and 400/2
     * pass, 400/4 = 100 fails, so the result is 4.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // half height and half width at least the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    suspend fun getM3u8Url(
        m3u: VideoExtractorM3u8,
        webpageUrl: String,
        activity: Activity?
    ): VideoItem? {
        val url = m3u.url
        // May be null when the WebView holds no cookies for this URL; the raw value is still
        // passed on to VideoItem.
        val cookies = CookieManager.getInstance().getCookie(url)
        val headers = HashMap<String, String>()
        headers["Referer"] = referer

        if (!cookies.isNullOrBlank()) {
            headers["Cookie"] = "$cookies"
        }

        // A null parse result ends the method with null before any probing.
        val m3u8TS = M3U8Utils.parseNetworkM3U8Info(url, headers, 0)
            ?: return null

        return try {
            var _title: String? = null
            var _height = ""
            var _thumnail: Bitmap? = null

            // Probes only when the model carries no height. It opens the first segment with the
            // same headers; an empty segment list throws inside the try and is only logged.
            if (m3u.height == 0) {
                // If probing takes longer than 7000 ms, withTimeout throws
                // TimeoutCancellationException, and the outer catch turns it into a null result.
                withTimeout(7000) {
                    CoroutineScope(Dispatchers.IO).async {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(m3u8TS.tsList[0].url, headers)

                        _height =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?: ""
                        // The title is capped at 50 characters; the frame becomes the thumbnail.
                        _thumnail = retriever.getFrameAtTime()
                        _title =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                                ?.take(50)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        retriever.release()
                    }
                    }.await()
                }
            }

            // A nonzero model height takes priority over the probed one, as a non-null model title
            // does below.
            if (m3u.height != 0) {
                _height = m3u.height.toString()
            }

            if (m3u.title != null) {
                _title = m3u.title
            }

            // ExoPlayer must be built and driven on the main thread, hence the switch to
            // Dispatchers.Main.
            if (_height.isEmpty()) {
                _height = withContext(Dispatchers.Main) {
                    getVideoResolution(url, headers, activity)
                }
            }


            // Calculate duration in milliseconds
            val durationInMillis = m3u8TS.duration.toLong() * 1000

            // Convert duration to minutes and seconds
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
            // Example: a duration of 125.7 s becomes 125000 ms, which is 2 minutes and 5 seconds,
            // or "02:05". Minutes are not capped at 59, so 75 minutes shows as "75:00".
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) -
                    TimeUnit.MINUTES.toSeconds(minutes)

            // Format duration as mm:ss
            val formattedDuration =
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            // Without a title, the last part of the URL is used; spaces become underscores before
            // the special-character cleanup.
            val rawTitle = _title ?: SettingUtil.getLastBitFromUrl(url)
            val finalTitle =
                Utils.replaceCharacterSpecial(rawTitle.replace(" ", "_"))

            // For playlists, the size comes straight from the parsed playlist rather than from an
            // estimate.
            VideoItem(
                finalTitle,
                url.trim(),
                cookies,
                referer,
                formattedDuration,
                m3u8TS.size,
                _thumnail,
                webpageUrl,
                _height
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Like getM3u8Url, but the whole body is guarded, and the result is null when no height or no
     * nonzero duration can be found.
     */
    suspend fun getMp4Url(
        extractor: ModelVideoExtractor,
        webpageUrl: String,
        activity: Activity?
    ): VideoItem? {
        return try {
            val url = extractor.url
            val cookies = CookieManager.getInstance().getCookie(url)
            val headers = HashMap<String, String>()
            headers["Referer"] = referer

            if (!cookies.isNullOrBlank()) {
                headers["Cookie"] = "$cookies"
            }

            var _title: String? = null
            var _height = ""
            // Probed durations are in milliseconds, and a model duration is formatted with the
            // same assumption.
            var _duration: Long? = 0
            var _thumnail: Bitmap? = null
            var _bitrate: String? = null

            // Probes when either height or duration is missing, so the bitrate, and with it the
            // size estimate, is known only on this path.
            if (extractor.height == null || extractor.duration == null) {
                withTimeout(7000) {
                    CoroutineScope(Dispatchers.IO).async {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(url, headers)

                        // Fields are read in order. A non-numeric duration makes toLong throw,
                        // which skips every later field and leaves it at its default.
                        _duration =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLong()

                        _height =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?: ""

                        _bitrate =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)

                        _thumnail = retriever.getFrameAtTime()
                        _title =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                                ?.take(50)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        retriever.release()
                    }
                    }.await()
                }
            }

            // Non-null model values for height, duration and title replace the probed ones.
            if (extractor.height != null) {
                _height = extractor.height.toString()
            }

            if (extractor.duration != null) {
                _duration = extractor.duration?.toLong()
            }

            if (extractor.title != null) {
                _title = extractor.title
            }

            if (_height.isEmpty()) {
                _height = withContext(Dispatchers.Main) {
                    getVideoResolution(url, headers, activity)
                }
            }

            // Without a height from the model, the probe or ExoPlayer, no item is produced.
            if (_height.isEmpty())
                return null

            println("duration: $_duration")

            // A missing or zero duration also yields null.
            if (_duration == null || _duration == 0L)
                return null

            var size = 0L

            val formattedDuration = _duration?.let { durationInMillis ->
                // Estimate the file size from the bitrate (bits per second) and duration
                _bitrate?.let {
                    // The estimate in bytes is bitrate / 8 * ms / 1000. For 2000000 bit/s over
                    // 60000 ms, that is 250000 * 60000 / 1000 = 15000000. Without a bitrate, the
                    // size stays 0.
                    size = it.toLong() / 8 * durationInMillis / 1000
                } ?: run {
                    size = 0L
                }

                // Convert duration to minutes and seconds
                val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) -
                        TimeUnit.MINUTES.toSeconds(minutes)

                // Format duration as mm:ss
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            } ?: run {
                size = 0L
                "00:00"
            }
            val rawTitle = _title ?: SettingUtil.getLastBitFromUrl(url)
            val finalTitle =
                Utils.replaceCharacterSpecial(rawTitle.replace(" ", "_"))

            VideoItem(
                finalTitle,
                url.trim(),
                cookies,
                referer,
                formattedDuration,
                size,
                _thumnail,
                webpageUrl,
                _height,
            )
        } catch (e: TimeoutCancellationException) {
            // A probe that hit the 7000 ms limit is logged and yields null.
            e.printStackTrace()
            null
        } catch (e: Exception) {
            // Any other failure also yields null without logging. This includes a non-numeric
            // bitrate, an exception from getVideoResolution, and a thumbnail constructor error.
            null
        }
    }

    /**
     * Prepares a player just long enough to see its first track list, then answers with that
     * height as text. It returns "" when nothing usable is found.
     */
    private suspend fun getVideoResolution(
        videoUrl: String,
        headers: HashMap<String, String>,
        activity: Activity?
    ): String {
        if (activity == null) return ""
        return suspendCancellableCoroutine { continuation ->
            // Create an ExoPlayer instance
            val player = ExoPlayer.Builder(activity).build()

            // Create a DataSource.Factory with custom headers
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers) // Include your custom headers

            // Prepare the media source with the URI
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(videoUrl)
                )

            // Prepare the player with the media source
            player.setMediaSource(mediaSource)
            // The listener is added right after prepare. Player events are delivered on the main
            // thread this runs on, so the first track event is not missed.
            player.prepare()

            player.addListener(object : Player.Listener {

                override fun onTracksChanged(tracks: Tracks) {
                    // Only the first format of the first track group is checked. If that track has
                    // no height, for example an audio track reporting Format.NO_VALUE, the answer
                    // is "".
                    val height =
                        if (tracks.groups.isNotEmpty() && tracks.groups[0].mediaTrackGroup.length > 0) {
                            tracks.groups[0].mediaTrackGroup.getFormat(0).height
                        } else {
                            0
                        }

                    if (!continuation.isCompleted) {
                        continuation.resume(
                            if (height > 0)
                                height.toString()
                            else
                                ""
                        ) // Resume with the video height
                    } else {
                        continuation.resume("")
                    }
                    // The player is released after the first track event, so only one reading is
                    // ever taken.
                    player.release()
                }

                override fun onPlayerError(error: PlaybackException) {
                    // The playback error reaches the calling helper, whose catch turns it into a
                    // null item.
                    if (!continuation.isCompleted) {
                        continuation.resumeWithException(error)
                    }
                    player.release()
                }
            })
        }
    }
}
