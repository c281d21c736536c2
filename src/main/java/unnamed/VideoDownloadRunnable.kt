package unnamed

import com.applovin.impl.sdk.b_2
import com.applovin.impl.sm
import com.applovin.impl.ue
import com.applovin.impl.y4
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.jeffmony.downloader.task.BaseVideoDownloadTask
import com.jeffmony.downloader.utils.LogUtils
import com.jeffmony.downloader.utils.VideoDownloadUtils
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile

/**
 * Runs one of several fixed actions picked by type; every type other than 0 to 5 goes to the else
 * branch.
 */
class VideoDownloadRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> b_2.ooooooo(target as b_2)
            1 -> sm.oOooooo(target as sm)
            2 -> ue.ooooooo(target as ue)
            3 -> y4.oOOoooo(target as y4)
            4 -> {
                val listener = target as DoubleTapPlayerView.DoubleTapGestureListener
                // The flag is cleared first. When the listener is null, no callback is made.
                listener.ooOoooo = false
                listener.OOooooo?.onDoubleTapFinished()
            }
            5 -> {
                val baseVideoDownloadTask = target as BaseVideoDownloadTask
                val mTmpFile = File(baseVideoDownloadTask.mSaveDir, "${baseVideoDownloadTask.mSaveName}.video")
                try {
                    // The length of the existing file becomes the resume offset. A new file starts
                    // from zero.
                    if (!mTmpFile.exists()) {
                        mTmpFile.createNewFile()
                        baseVideoDownloadTask.mCurrentCachedSize = 0
                    } else {
                        baseVideoDownloadTask.mCurrentCachedSize = mTmpFile.length()
                    }
                } catch (e: Exception) {
                    LogUtils.w("video_downloader", "BaseDownloadTask createNewFile failed, exception=${e.message}")
                    // A failure here only logs. It sends no failure callback and skips the
                    // download.
                    return
                }
                var inputStream: InputStream? = null
                var raf: RandomAccessFile? = null
                try {
                    inputStream = baseVideoDownloadTask.ooooooo(
                            baseVideoDownloadTask.mCurrentCachedSize,
                            baseVideoDownloadTask.mFinalUrl,
                            baseVideoDownloadTask.ooooooo,
                    )
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var len: Int
                    raf = RandomAccessFile(mTmpFile.absolutePath, "rw")
                    // Writing starts at the cached size, so new bytes follow those already on
                    // disk.
                    raf.seek(baseVideoDownloadTask.mCurrentCachedSize)
                    while (true) {
                        len = inputStream.read(buffer)
                        if (len == -1) break
                        // The write is clamped so mCurrentCachedSize never passes ooooooo. For
                        // example, with 900 cached, ooooooo at 1000 and 200 bytes read, only 100
                        // bytes are written.
                        if (baseVideoDownloadTask.mCurrentCachedSize + len > baseVideoDownloadTask.ooooooo) {
                            raf.write(buffer, 0, (baseVideoDownloadTask.ooooooo - baseVideoDownloadTask.mCurrentCachedSize).toInt())
                            baseVideoDownloadTask.mCurrentCachedSize = baseVideoDownloadTask.ooooooo
                        } else {
                            raf.write(buffer, 0, len)
                            baseVideoDownloadTask.mCurrentCachedSize += len.toLong()
                        }
                        // This is called after every chunk, including a clamped one.
                        baseVideoDownloadTask.Ooooooo()
                    }
                } catch (e: Exception) {
                    LogUtils.w("video_downloader", "FAILED, exception=" + e.message)
                    e.printStackTrace()
                    // Errors while opening, reading or writing end in notifyOnTaskFailed. The
                    // streams are closed either way.
                    baseVideoDownloadTask.notifyOnTaskFailed(e)
                } finally {
                    // Either stream may still be null if opening failed.
                    VideoDownloadUtils.close(inputStream)
                    VideoDownloadUtils.close(raf)
                }
            }
            else -> BrowserFragment.runPosted(target as BrowserFragment)
        }
    }
}
