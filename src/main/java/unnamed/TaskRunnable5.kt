/*
 * Runs one of several unrelated deferred actions selected by kind, casting first and second to the
 * types that branch expects, so a mismatch throws ClassCastException. Branches include releasing
 * an audio track, stopping an ads loader, forwarding a video size, updating a provider set,
 * sending a config update, downloading a segment, showing downloaded videos and setting a tab
 * badge. Any kind outside 0 to 8, negatives included, falls to the badge branch.
 */
package unnamed

import android.media.AudioTrack
import android.view.View

import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.ConfigUpdate
import com.inmobi.ads.InMobiBanner
import com.jeffmony.downloader.m3u8.M3U8Seg
import com.jeffmony.downloader.task.M3U8VideoDownloadTask
import com.jeffmony.downloader.utils.LogUtils
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.ext.setBadge
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.downloaded.VideosFragment
import com.obroria.videodownloader.downloader.downloaded.VideosRevealSuspend
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.home.MainFragment
import com.obroria.videodownloader.downloader.model.video.Video

import androidx.lifecycle.lifecycleScope
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import me.hgj.jetpackmvvm.ext.view.gone

class TaskRunnable5(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ExtensionEmbeddingBackend.SplitListenerWrapper.ooooooo(
                first as ExtensionEmbeddingBackend.SplitListenerWrapper,
                second as List<SplitInfo>
            )
            1 -> {
                try {
                    (first as AudioTrack).run {
                        flush()
                        release()
                    }
                } finally {
                    (second as ConditionVariable).open()
                    synchronized(DefaultAudioSink.oooOOOo) {
                        // Here the count and OooOOOo change only while oooOOOo is held, and the
                        // release that brings the count to zero shuts OooOOOo down and sets it to
                        // null.
                        if (--DefaultAudioSink.oOoOOOo == 0) {
                            DefaultAudioSink.OooOOOo!!.shutdown()
                            DefaultAudioSink.OooOOOo = null
                        }
                    }
                }
            }

            2 -> {
                (first as AdsMediaSource).run {
                    val adsLoader = ooOOooo
                    // Passes this source and the second argument to stop on the loader held in
                    // ooOOooo.
                    adsLoader.stop(this, second as AdsMediaSource.b_2)
                }
            }

            3 -> {
                (first as VideoRendererEventListener.EventDispatcher)
                    .run {
                        // castNonNull treats Ooooooo as non-null without a check before forwarding
                        // the new VideoSize.
                        Util.castNonNull(Ooooooo)
                            .onVideoSizeChanged(second as VideoSize)
                    }
            }
            4 -> {
                (first as LazyProviderSet).apply {
                    // Locking the set makes the null check and the add one step: while resolvedSet
                    // is null the provider waits in pendingProviders, and otherwise get() resolves
                    // it at once.
                    synchronized(this) {
                        resolvedSet?.let {
                            it.add((second as Provider<Any>).get())
                        } ?: run {
                            pendingProviders.add(second as Provider<Any>)
                        }
                    }
                }
            }
            5 -> {
                (first as ProducerScope<ConfigUpdate>).apply {
                    // trySendBlocking blocks the thread until the channel takes the update or
                    // fails, since a Runnable cannot suspend.
                    trySendBlocking(second as ConfigUpdate)
                }
            }

            6 -> {
                val banner = first as InMobiBanner
                val block = second as () -> Unit
                InMobiBanner.a(banner, block)
            }
            7 -> {
                (first as M3U8VideoDownloadTask)
                    .run {
                        try {
                            Ooooooo(second as M3U8Seg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.w("video_downloader", "M3U8TsDownloadThread download failed, exception=$e")
                            notifyOnTaskFailed(e)
                        }
                    }
            }
            8 -> {
                val listVideos = first as ArrayList<Video>
                val videoFragment = second as VideosFragment

                // The empty-state layout appears only when Cpc.kp() and MTCore.isn() both return
                // true, so an empty list otherwise goes to the adapter.
                if (listVideos.isEmpty() && Cpc.kp() && MTCore.isn()) {
                    videoFragment.run {
                        binding.VideoRV.visibility = View.GONE
                        binding.layoutLoadingVideos.gone()
                        binding.layoutNoResourceDownloaded.visibility = View.VISIBLE
                        goneIvSelectWhenListEmpty()
                        binding.tvApplyAddVideoToPrivate.gone()
                        binding.ivPrivateFolder.gone()
                    }
                } else {
                    for (i in listVideos) {
                        // Each video gets select mode NONE while isAddFileLock is set, and NORMAL
                        // otherwise.
                        i.currentSelectMode = if (videoFragment.isAddFileLock) DownloadedAdapter.SelectMode.NONE else DownloadedAdapter.SelectMode.NORMAL
                    }
                    videoFragment.run {
                        adapter?.setData(listVideos)
                        // VideosRevealSuspend runs in the fragment's lifecycleScope, so it is
                        // cancelled with that lifecycle.
                        lifecycleScope.launch(block = VideosRevealSuspend(this, null))
                    }
                }
            }
            else -> {
                val badgeNumber = second as Int
                (first as MainFragment).run {
                    // The second argument is the badge number shown on the tab_player item of
                    // mainBottom.
                    binding.mainBottom.setBadge(R.id.tab_player, badgeNumber)
                }
            }


        }
    }
}
