package com.obroria.videodownloader.downloader

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioTrack
import android.media.MediaScannerConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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

    fun launch(extras: Intent = Intent(), handedOn: Boolean = true) {
        // The process start creates the manifest's providers, as Android does (Robolectric leaves it to tests).
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!)
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java)).create(p)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        open(extras.setClassName(app, launcher))
        if (handedOn) until { top.javaClass.name != launcher } // the splash hands on when its consent, config and timer are done
    }

    /**
     * Touches the view [id] of the top window of the top activity (a dialog's, a popup's, the
     * activity's) that shows it, once it is there to be touched (see [tap] of a view).
     */
    fun tap(id: Int) = touchSettled(until { settle(); (shownIn(windows(), id) ?: error("${name(id)} is not shown")).also { reach(it) } })

    /**
     * Touches [view] as a finger does: a down and an up event at its centre, through the window that
     * shows it, once it can be touched: shown, with a size, on screen and under no dialog or popup
     * (waited for up to [LIMIT], then the test fails with the view's id and what stands in the way).
     * It also fails if another view takes the touch (it is covered).
     */
    fun tap(view: View) = touchSettled(until { settle(); view.also { reach(it) } })

    /** Fails, naming [view], unless a finger can reach it on the screen as it stands. */
    private fun reach(view: View) {
        val name = name(view.id)
        check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown or has no size" }
        // As a user scrolls to a control first: the scrolling views that hold it bring it into sight.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val window = view.rootView
        // A dialog or popup above the view's window takes every touch first.
        windows().dropWhile { it !== window }.drop(1).firstOrNull()?.let { error("$name is covered by another window (${it.javaClass.simpleName})") }
        val (x, y) = centre(view)
        val seen = Rect()
        check(view.getGlobalVisibleRect(seen) && seen.contains(x.toInt(), y.toInt()) && x < window.width && y < window.height) { "$name is off screen" }
    }

    /** [tap] on a view that [reach] has found on a screen that [settle] has just laid out and drawn. */
    private fun touchSettled(view: View) {
        val looper = shadowOf(Looper.getMainLooper())
        val (x, y) = centre(view)
        // The view or one that holds it reports the click; a view over it that takes the touch does not.
        var clicked = false
        val chain = generateSequence(view) { it.parent as? View }.toList()
        val delegates = chain.map { it.accessibilityDelegate }
        chain.forEachIndexed { i, v ->
            v.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun sendAccessibilityEvent(host: View, type: Int) {
                    if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
                    delegates[i]?.sendAccessibilityEvent(host, type) ?: super.sendAccessibilityEvent(host, type)
                }
            }
        }
        val time = SystemClock.uptimeMillis()
        touch(view.rootView, x, y)
        // The click is posted by the up event (a list's row's once its pressed state has shown): the
        // tasks due within a long press's time run until it has happened.
        val by = Duration.ofMillis(time + ViewConfiguration.getLongPressTimeout())
        while (!clicked && (!looper.isIdle || looper.nextScheduledTaskTime.let { it > Duration.ZERO && it <= by })) looper.runOneTask()
        chain.forEachIndexed { i, v -> v.accessibilityDelegate = delegates[i] }
        check(clicked) { "${name(view.id)} is covered: another view took the touch" }
        carryOutAll()
    }

    /**
     * The screen as it stands, laid out and drawn, before the finger comes down: Robolectric draws no
     * frames, and a drawer's slide moves only when one is drawn; the next frame lays out what moved.
     */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        windows().forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun name(id: Int) = if (id == View.NO_ID) "a view with no id" else app.resources.getResourceEntryName(id)

    /** The windows on screen that belong to the top activity: its own, then its dialogs and popups, oldest first. */
    private fun windows(): List<View> = windowsOnScreen().filter { it === top.window.decorView || activityOf(it.context) == top }

    private fun activityOf(c: Context): Activity? = c as? Activity ?: (c as? ContextWrapper)?.baseContext?.let { activityOf(it) }

    /**
     * Lets the app run for about [seconds], starting and finishing its activities as Android would: for
     * what must not happen, or must happen only once, in that time. What a test waits for is [until].
     */
    fun runOn(seconds: Int) = repeat(seconds * 10) { step() }

    /**
     * Lets the app run, as [runOn] does, until [what] holds (the top-level [until]): the activities
     * that the app has started or finished are carried out before each look.
     */
    fun <T> until(what: () -> T?): T = until(::step) { carryOutAll(); what() }

    /** What the app asked another app to do (share, mail, a store page, a settings screen), once asked. */
    fun sent(): Intent = until { shadowOf(app).peekNextStartedActivity() }.also { shadowOf(app).nextStartedActivity }

    /** A hundredth of a second for the app's threads, a tenth on its main-looper clock. */
    private fun step() {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        carryOut()
    }

    /**
     * The activity start or finish that the app asked for last, carried out as Android would. A start
     * that only another app would take (share, mail, a store page) stays for the test to read. Tells
     * whether there was one.
     */
    private fun carryOut(): Boolean {
        val next = shadowOf(app).peekNextStartedActivity()
        if (next?.component != null) open(shadowOf(app).nextStartedActivity)
        else if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) shadowOf(app).nextStartedActivity // the system's dialog, unanswered
        else if (stack.size > 1 && top.isFinishing) {
            close(stack.removeAt(stack.size - 1))
            stack.last().restart().resume()
        } else return false
        return true
    }

    /** Every start and finish asked for, each carried out and the tasks it posts run. */
    private fun carryOutAll() {
        while (carryOut()) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the browser's bookmark drawer is [open] or shut: its slide moves as frames are drawn. */
    fun drawer(open: Boolean) = until { settle(); top.findViewById<DrawerLayout>(R.id.drawerLayout)!!.isDrawerOpen(GravityCompat.END) == open }

    /** The system back, given to the top activity; the finish it may ask for is carried out (the last activity is destroyed). */
    fun back() {
        (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        carryOutAll()
        if (top.isFinishing) close(stack.last())
    }

    /** The process ends: its activities close; what outlives a test in the JVM (not in Android) is let go. */
    fun processEnds() {
        try {
            shadowOf(Looper.getMainLooper()).idle() // what the last touch posted
            stack.asReversed().forEach { close(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } finally { // what the ended process held goes even if its last tasks failed, so the next test starts clean
            ProcessLifecycleOwner.get().lifecycle.removeObserver(MyApp.instance)
            stopKoin()
            // An open that the app's threads began ends first: Room's close and that open wait on each other.
            DataBaseManager.instance?.run { openHelper.writableDatabase; close() }
            DataBaseManager.instance = null
            PreEncrypted::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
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

    /**
     * [page] typed on home; the engine starts it, requests each of [media], finishes it. What the app
     * makes of them (the videos found, the history row) is for the test to wait for.
     */
    fun visit(page: String, vararg media: String) {
        if (top.findViewById<View>(R.id.btnSearch)?.isShown != true) tap(R.id.btnHome) // from a page, home first
        until { top.findViewById<EditText>(R.id.editTextHome)!!.isShown }
        top.findViewById<EditText>(R.id.editTextHome)!!.setText(url(page))
        tap(R.id.btnSearch)
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url(page), null)
        for (m in media.filter { it.isNotEmpty() }) thread { client.shouldInterceptRequest(web, request(url(m))) }.join()
        client.onPageFinished(web, url(page))
        shadowOf(Looper.getMainLooper()).idle()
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

/** The longest a test waits for what it checks: far more than the work takes on a slow, busy machine. */
val LIMIT: Duration = Duration.ofMinutes(1)

/**
 * Runs [step] until [what] holds: gives a value other than null or false and throws nothing (an
 * assertion, or a lookup of what is not there yet); returns that value. After [LIMIT] the test fails
 * with what [what] last threw. By default a step runs the main looper's due tasks and lets the app's
 * other threads run for a hundredth of a second.
 */
fun <T> until(step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }, what: () -> T?): T {
    val end = System.nanoTime() + LIMIT.toNanos()
    while (true) {
        val got = try { what() } catch (e: Throwable) { if (System.nanoTime() > end) throw e else null }
        if (got != null && got != false) return got
        check(System.nanoTime() < end) { "not within ${LIMIT.seconds} s" }
        step()
    }
}

/** The windows on screen, oldest first: the activities', their dialogs' and popups'. */
fun windowsOnScreen(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.filterIsInstance<View>().filter { it.isShown }
}

/** The view [id] in the top one of [windows] that shows it (a dialog's or a popup's before the activity's). */
fun shownIn(windows: List<View>, id: Int): View? =
    windows.asReversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

/** The centre of [view] in the window that shows it. */
fun centre(view: View): Pair<Float, Float> {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return at[0] + view.width / 2f to at[1] + view.height / 2f
}

/** A finger's down and up at ([x], [y]) of [window]. */
fun touch(window: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(time, time + 50, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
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
