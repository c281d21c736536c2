// Stand-in (working replacement) for the AwesomeDownloader library (com.jiang.awesomedownloader):
// downloads each enqueued TaskInfo over HTTP, one at a time, into filePath/fileName (through a
// fileName.tmp that a later run goes on from with a Range request), with pause, resume and cancel;
// reports progress (percent, bytes per second), downloaded bytes (done, total), finish and error to
// the callbacks registered under the task id, on the main thread (a finish or error that came when
// none was registered goes, once, to the first one registered after it); and, when
// option.showNotification is set, keeps a progress notification up while the task runs. "Service
// mode" here is a background thread of the app's process, not an Android Service.
package com.jiang.awesomedownloader.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.jiang.awesomedownloader.database.TaskInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object AwesomeDownloader {
    val option = DownloaderOption()
    lateinit var notificationSender: NotificationSender

    val onDownloadProgressChange: MutableMap<Long, (Long, Long) -> Unit> = ConcurrentHashMap()
    val onDownloadedBytesChange: MutableMap<Long, (Long, Long) -> Unit> = ConcurrentHashMap()
    val onDownloadFinished: MutableMap<Long, () -> Unit> = ConcurrentHashMap()
    val onDownloadError: MutableMap<Long, () -> Unit> = ConcurrentHashMap()
    /** Ends that no callback was registered for, by task id: true finished, false failed. */
    private val unheard = ConcurrentHashMap<Long, Boolean>()

    private var classOpen: Class<*>? = null
    private val jobs = ConcurrentHashMap<Long, Job>()
    private val worker = Executors.newSingleThreadExecutor { r ->
        Thread(r, "awesome_downloader").apply { isDaemon = true }
    }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    private class Job(val task: TaskInfo) {
        @Volatile var paused = false
        @Volatile var cancelled = false
    }

    fun notificationSenderInitialized(): Boolean = ::notificationSender.isInitialized

    /** The activity that a tap on the notification opens. */
    fun setClassOpen(cls: Class<*>) {
        classOpen = cls
    }

    fun initWithServiceMode(context: Context) {
        if (!notificationSenderInitialized()) {
            notificationSender = NotificationSender(context.applicationContext)
        }
    }

    fun addOnProgressChangeListener(id: Long, listener: (Long, Long) -> Unit) {
        onDownloadProgressChange[id] = listener
    }

    fun addOnDownloadedBytesChange(id: Long, listener: (Long, Long) -> Unit) {
        onDownloadedBytesChange[id] = listener
    }

    fun addOnFinishedListener(id: Long, listener: () -> Unit) {
        onDownloadFinished[id] = listener
        if (unheard.remove(id, true)) main.post { onDownloadFinished[id]?.invoke() }
    }

    fun addOnErrorListener(id: Long, listener: () -> Unit) {
        onDownloadError[id] = listener
        if (unheard.remove(id, false)) main.post { onDownloadError[id]?.invoke() }
    }

    fun enqueue(task: TaskInfo) {
        val job = Job(task)
        jobs.put(task.id, job)?.paused = true
        task.isPause = false
        task.status = TaskInfo.STATUS_NEW
        worker.execute { download(job) }
    }

    /** Stops the task after the current read; its .tmp file stays for resume(). */
    fun pause(task: TaskInfo) {
        jobs[task.id]?.paused = true
        task.status = TaskInfo.STATUS_PAUSED
    }

    fun resume(task: TaskInfo) {
        enqueue(task)
    }

    /** Stops the task, deletes its partial file and drops its callbacks. */
    fun cancel(task: TaskInfo) {
        jobs.remove(task.id)?.cancelled = true
        tmpFile(task).delete()
        onDownloadProgressChange.remove(task.id)
        onDownloadedBytesChange.remove(task.id)
        onDownloadFinished.remove(task.id)
        onDownloadError.remove(task.id)
        unheard.remove(task.id)
    }

    private fun tmpFile(task: TaskInfo) = File(task.filePath, task.fileName + ".tmp")

    private fun download(job: Job) {
        val task = job.task
        if (job.paused || job.cancelled) return
        val target = File(task.filePath, task.fileName)
        val tmp = tmpFile(task)
        var conn: HttpURLConnection? = null
        try {
            task.status = TaskInfo.STATUS_DOWNLOADING
            File(task.filePath).mkdirs()
            var done = if (tmp.isFile) tmp.length() else 0L
            conn = URL(task.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 30_000
            conn.readTimeout = 30_000
            if (done > 0) conn.setRequestProperty("Range", "bytes=$done-")
            val code = conn.responseCode
            if (code == 416 && done > 0) {
                // The .tmp already holds the whole file.
                task.totalBytes = done
            } else {
                if (code / 100 != 2) throw IOException("HTTP $code for ${task.url}")
                if (code != 206) done = 0
                val length = conn.contentLengthLong
                if (length > 0) task.totalBytes = done + length
                val total = task.totalBytes
                var lastPercent = -1
                var lastReport = 0L
                var windowStart = System.currentTimeMillis()
                var windowBytes = 0L
                conn.inputStream.use { input ->
                    FileOutputStream(tmp, done > 0).use { out ->
                        val buf = ByteArray(16 * 1024)
                        while (true) {
                            if (job.paused || job.cancelled) break
                            val n = input.read(buf)
                            if (n == -1) break
                            out.write(buf, 0, n)
                            done += n
                            windowBytes += n
                            val now = System.currentTimeMillis()
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != lastPercent || now - lastReport >= 500) {
                                val speed = windowBytes * 1000 / maxOf(1L, now - windowStart)
                                report(task, percent, speed, done, total)
                                lastPercent = percent
                                lastReport = now
                                windowStart = now
                                windowBytes = 0
                            }
                        }
                    }
                }
                if (job.cancelled) {
                    tmp.delete()
                    return
                }
                if (job.paused) return
                if (task.totalBytes <= 0) task.totalBytes = done
            }
            target.delete()
            if (!tmp.renameTo(target)) throw IOException("cannot move $tmp to $target")
            report(task, 100, 0, task.totalBytes, task.totalBytes)
            task.status = TaskInfo.STATUS_FINISHED
            jobs.remove(task.id, job)
            main.post {
                cancelNotification(task)
                onDownloadFinished[task.id]?.invoke() ?: unheard.put(task.id, true)
            }
        } catch (e: Exception) {
            if (job.cancelled) {
                tmp.delete()
                return
            }
            task.status = TaskInfo.STATUS_FAILED
            jobs.remove(task.id, job)
            main.post {
                cancelNotification(task)
                onDownloadError[task.id]?.invoke() ?: unheard.put(task.id, false)
            }
        } finally {
            conn?.disconnect()
        }
    }

    /** Callbacks first, then the task's own fields: the app's listeners compare with the old values. */
    private fun report(task: TaskInfo, percent: Int, speed: Long, done: Long, total: Long) {
        main.post {
            onDownloadProgressChange[task.id]?.invoke(percent.toLong(), speed)
            onDownloadedBytesChange[task.id]?.invoke(done, total)
            task.percent = percent
            task.downloadedBytes = done
            if (option.showNotification && notificationSenderInitialized() && task.status == TaskInfo.STATUS_DOWNLOADING) {
                notificationSender.showDownloadProgressNotification(task, percent)
            }
        }
    }

    private fun cancelNotification(task: TaskInfo) {
        if (notificationSenderInitialized()) notificationSender.cancelDownloadProgressNotification(task.id.toInt())
    }

    class DownloaderOption {
        var showNotification: Boolean = false
    }

    /** The progress notification of a task, under the task id (low 32 bits). */
    class NotificationSender internal constructor(private val context: Context) {
        private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

        fun showDownloadProgressNotification(taskInfo: TaskInfo, progress: Int) {
            val builder = NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(taskInfo.fileName)
                .setContentText("$progress%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
            classOpen?.let {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context, 0, Intent(context, it),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            manager.notify(taskInfo.id.toInt(), builder.build())
        }

        fun cancelDownloadProgressNotification(id: Int) {
            manager.cancel(id)
        }

        private companion object {
            const val CHANNEL = "awesome_downloader"
        }
    }
}
