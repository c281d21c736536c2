package com.obroria.videodownloader.downloader

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioTrack
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.room.DataBaseManager
import java.time.Duration
import kotlin.concurrent.thread
import localserver.LocalServer
import mediascanner.MediaScanner
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/** The tests' host: starts the app from its launcher and carries out its activity starts and finishes as Android would. */
class AppHost {
    val app get() = RuntimeEnvironment.getApplication()
    val stack = ArrayList<ActivityController<Activity>>()
    val opened = ArrayList<String>()
    val top: Activity get() = stack.last().get()

    fun launch(extras: Intent = Intent()) {
        // The process start creates the manifest's providers, as Android does (Robolectric leaves it to tests).
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!)
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java)).create(p)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        open(extras.setClassName(app, launcher))
        runOn(12)
    }

    fun tap(id: Int, seconds: Int) {
        top.findViewById<View>(id)!!.performClick()
        runOn(seconds)
    }

    /** Lets the app run for about [seconds], starting and finishing its activities as Android would. */
    fun runOn(seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(app).nextStartedActivity
        if (next?.component != null) open(next)
        else if (stack.size > 1 && top.isFinishing) {
            close(stack.removeAt(stack.size - 1))
            stack.last().restart().resume()
        }
    }

    /** The process ends: its activities close; what outlives a test in the JVM (not in Android) is let go. */
    fun processEnds() {
        stack.asReversed().forEach { close(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ProcessLifecycleOwner.get().lifecycle.removeObserver(MyApp.instance)
        stopKoin()
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
        PreEncrypted::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun open(intent: Intent) {
        val prev = stack.lastOrNull()
        if (prev != null && state(prev).isAtLeast(Lifecycle.State.RESUMED)) prev.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
        opened += cls.simpleName
        if (prev != null) {
            if (state(prev).isAtLeast(Lifecycle.State.STARTED)) prev.stop()
            if (prev.get().isFinishing) close(prev).also { stack.remove(prev) }
        }
        // A new task cleared of its activities (FLAG_ACTIVITY_CLEAR_TASK): the older ones end.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.dropLast(1).forEach { close(it); stack.remove(it) }
    }

    private fun close(c: ActivityController<Activity>) {
        val s = state(c)
        if (s.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        if (s.isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (s != Lifecycle.State.DESTROYED) c.destroy()
    }

    /** A later run from the launcher: Splash goes straight to Main. */
    fun launchLater(extras: Intent = Intent()) {
        app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit()
        launch(extras)
    }

    val web get() = top.findViewById<WebView>(R.id.mainWebView)!!
    fun url(path: String) = "http://127.0.0.1:${LocalServer.start().port()}/$path"

    /** [page] typed on home; the engine starts it, requests each of [media], finishes it. */
    fun visit(page: String, vararg media: String) {
        top.findViewById<EditText>(R.id.editTextHome)!!.setText(url(page))
        tap(R.id.btnSearch, 1)
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url(page), null)
        runOn(2)
        for (m in media.filter { it.isNotEmpty() }) {
            thread { client.shouldInterceptRequest(web, request(url(m))) }.join()
            runOn(2)
        }
        client.onPageFinished(web, url(page))
        runOn(3)
    }

    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf("Accept" to "*/*")
    }

    private fun state(c: ActivityController<Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState

    /** The screen shown in MainActivity's navigation host. */
    fun current(): Fragment? = (top as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
}

/** The phone's media scanner (stubs/mediascanner), for tests that name it in @Config(shadows). */
@Implements(MediaScannerConnection::class)
class PhoneMediaScanner {
    companion object {
        @JvmStatic @Implementation
        fun scanFile(c: Context, paths: Array<String>?, types: Array<String>?, l: MediaScannerConnection.OnScanCompletedListener?) =
            MediaScanner.scan(c, paths, types, l)
    }
}

/** The phone's AudioTrack, which plays what it is given at its sample rate from play() on; Robolectric's counts it played once written, so a clip ends as it starts. */
@Implements(AudioTrack::class)
class PhoneAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var start = -1L

    @Implementation override fun play() = super.play().also { start = System.nanoTime() }

    @Implementation override fun getPlaybackHeadPosition() = if (start < 0) 0
        else minOf(super.getPlaybackHeadPosition().toLong(), (System.nanoTime() - start) * track.sampleRate / 1_000_000_000).toInt()
}
