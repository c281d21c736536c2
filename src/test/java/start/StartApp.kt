package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obroria.videodownloader.downloader.centre
import com.obroria.videodownloader.downloader.shownIn
import com.obroria.videodownloader.downloader.touch
import com.obroria.videodownloader.downloader.until
import com.obroria.videodownloader.downloader.windowsOnScreen
import java.io.File
import java.time.Duration
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's launcher (README "Start"), not a test: surefire leaves it out unless it is named
 * with -Dtest=StartApp. It does the host's part only: starts the local stand-in server, launches the
 * manifest's MAIN/LAUNCHER activity in Robolectric, lets the app run on (its timers, its own
 * startActivity calls, as Android would carry them out), then prints the texts the screen shows and
 * writes target/start.png. The device's keystore, which the platform provides, is the stand-in
 * devicekeystore.AndroidKeyStoreProvider. On a first run the app stops at the language picker and the screens after
 * it, which wait for the user: -Dstart.taps=id,id,... taps those view ids in turn, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var current: Activity? = null

    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        println("start: ${app.javaClass.name}, launcher $launcher")
        open(Intent().setClassName(app, launcher))
        runOn(12)
        for (tap in System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }) {
            val id = app.resources.getIdentifier(tap, "id", app.packageName)
            val view = runCatching { until({ runOn(1) }) { shownIn(windowsOnScreen(), id) } }.getOrNull() // waited for up to a minute
            println("tap: $tap${if (view == null) " (not on this screen)" else ""}")
            if (view != null) touch(view)
            runOn(6)
        }
        val activity = current ?: return
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${png.absolutePath}")
        LocalServer.stop()
    }

    /** Lets the app run for about [seconds]: its main-looper clock, its threads, the activities it starts. */
    private fun runOn(seconds: Int) {
        val app = RuntimeEnvironment.getApplication()
        repeat(seconds * 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity ?: return@repeat
            if (next.component == null) return@repeat println("intent: ${next.action} ${next.data ?: ""}")
            open(next)
        }
    }

    private fun open(intent: Intent) {
        println("activity: ${intent.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A finger's touch at the centre of [view], through the window that shows it. */
    private fun touch(view: View) {
        val (x, y) = centre(view)
        touch(view.rootView, x, y)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
