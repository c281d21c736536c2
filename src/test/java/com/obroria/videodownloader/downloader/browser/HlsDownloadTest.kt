/*
 * Starts the local server once for the class, points VideoDownloadManager at a cache folder under
 * the app's files with M3U8 merging switched on, and registers AwesomeDownloader listeners under
 * task id 42. The manager's global listener hands each report to notifyProgress, finishDownload or
 * handleDownloadError. Those bridges raise the id-42 callbacks that fill percents, bytes, finished
 * and failed. Configuration and listeners are all set before startDownload. The test then polls
 * until one flag is set and compares the merged file with the three segment files joined in order.
 */
package com.obroria.videodownloader.downloader.browser

import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.IDownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.jiang.awesomedownloader.database.TaskInfo
import com.obroria.videodownloader.downloader.model.video.VideoTaskItemHasID
import com.obroria.videodownloader.downloader.until
import java.io.File
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * An HLS video on the local server (master playlist, 720p variant of three segments) is downloaded and
 * merged into one file; its progress, bytes and finish reach the task's callbacks through the app's
 * bridges notifyProgress / finishDownload / handleDownloadError.
 */
@RunWith(RobolectricTestRunner::class)
class HlsDownloadTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() {
            AndroidKeyStoreProvider.install()
            LocalServer.start()
        }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    @After fun endApp() { stopKoin() } // MyApp starts Koin anew for each test

    @Test
    fun hlsVideoIsDownloadedMergedAndReported() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "Downloads")
        val manager = VideoDownloadManager.getInstance()
        // setShouldM3U8Merged(true) lets the segments end up as one file, which the byte and
        // folder checks below depend on.
        manager.initConfig(
            VideoDownloadManager.Build(app).setCacheRoot(dir.path).setTimeOut(10000, 10000)
                .setConcurrentCount(3).setIgnoreCertErrors(false).setShouldM3U8Merged(true).buildConfig()
        )
        AwesomeDownloader.initWithServiceMode(app)
        val id = 42L
        // start() is used here to read the port of the class's server; the URL names the master
        // playlist, not a variant.
        val url = "http://127.0.0.1:${LocalServer.start().port()}/media/hls/master.m3u8"
        // The listeners and the downloader item use the same id 42, which ties their reports to
        // this task.
        val info = TaskInfo(id, "clip.mp4", dir.path, url, 0, 0, 0).apply { isM3u8 = true }
        val percents = mutableListOf<Long>()
        var bytes = 0L
        var finished = false
        var failed = false
        AwesomeDownloader.addOnProgressChangeListener(id) { percent, _ -> percents += percent }
        AwesomeDownloader.addOnDownloadedBytesChange(id) { done, _ -> bytes = done }
        AwesomeDownloader.addOnFinishedListener(id) { finished = true }
        AwesomeDownloader.addOnErrorListener(id) { failed = true }
        // What the browser screen registers: the downloader's reports go to the app's bridges.
        manager.setGlobalDownloadListener(object : IDownloadListener {
            override fun onDownloadProgress(item: VideoTaskItem) = notifyProgress(info, item)
            override fun onDownloadSuccess(item: VideoTaskItem) = finishDownload(item)
            override fun onDownloadError(item: VideoTaskItem) = handleDownloadError(item)
        })

        // fileName is copied from info, so the merged output is named clip.mp4 inside dir.
        manager.startDownload(VideoTaskItemHasID(id, url).apply { fileName = info.fileName })
        until { finished || failed }

        assertTrue(finished)
        assertFalse(failed)
        // Segments 720_0, 720_1 and 720_2 are joined end to end; the paths are relative to the
        // test's working directory.
        val expected = (0..2).map { File("stubs/localserver/data/media/hls/720_$it.ts").readBytes() }
            .reduce { a, b -> a + b }
        assertArrayEquals(expected, File(dir, "clip.mp4").readBytes())
        assertEquals(listOf("clip.mp4"), dir.list()!!.toList()) // the segment folder is gone
        assertEquals(100L, percents.last())
        // bytes holds the last reported count, which must equal the merged size, the three segment
        // lengths added together.
        assertEquals(expected.size.toLong(), bytes)
    }
}
