/*
 * Drives the ringtone screens through AppHost with LocalServer running. Each test taps its way
 * from the browser home, then checks lists, toasts, dialogs, stored sync times and server request
 * counts. The helpers look views up on the top activity at each call. row and names need view
 * holders that are laid out, so callers wrap them in host.until. Tests that stop the server start
 * it again in a finally block, so the next test finds it up.
 */
package com.obroria.videodownloader.downloader.ringtone

import android.app.AppOpsManager
import android.media.RingtoneManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.PhoneAudioTrack
import com.obroria.videodownloader.downloader.PhoneMediaScanner
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** R1–R4 from the browser home: categories, ringtones and preview, set as, copyright report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [PhoneMediaScanner::class, PhoneAudioTrack::class])
class RingtoneJobsTest {
    /**
     * Runs once per class: the keystore provider goes in before the server starts, and the server
     * stays up across the tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val app get() = host.app
    /**
     * A getter, so it follows whichever activity is on top at the moment of each call.
     */
    private val root get() = host.top.window.decorView

    @After fun processEnds() = host.processEnds()

    @Test
    fun r1CategoriesFromHomeOpenTheirRingtones() {
        // Index 1 is Alerts in the order openCategory checks, as the toolbar title below confirms.
        openCategory(1)
        host.until { assertEquals(listOf("Quick Beep", "Low Hum", "Mid Tone"), names(R.id.rcvRingtones)) }
        assertEquals("Alerts", text(root, R.id.tvTitleToolbar))
    }

    @Test
    fun ringtonesCachedADayThenCacheShownWhenServerFails() {
        // Zeroed so that the count of 1 below covers only this test's fetch.
        LocalServer.resetCounts()
        openCategory(0)
        host.until { names(R.id.rcvRingtones).isNotEmpty() }
        reopen()
        host.runOn(3) // from the cache: a second request, which must not go, has time to go
        assertEquals(1, LocalServer.requestCount("/ringtone/1/ringtones"))
        // One millisecond more than 24 hours before now, so the stored sync time is over a day
        // old.
        Hawk.put("key_last_sync_ringtone_1", System.currentTimeMillis() - 86_400_001L) // a day later
        // With the server down the refetch fails; the cached list must still show and the sync
        // time be reset to 0.
        LocalServer.stop()
        try {
            reopen()
            host.until {
                assertEquals(listOf("Soft Bell", "Morning Chime"), names(R.id.rcvRingtones))
                assertEquals(0L, Hawk.get("key_last_sync_ringtone_1", -1L))
            }
        } finally { LocalServer.start() }
    }

    @Test
    fun r2PreviewPlaysFromServerThenASecondTapStopsIt() {
        openCategory(1)
        // A function, so each call finds the row afresh rather than keeping one view object.
        fun tone() = row(R.id.rcvRingtones, 1)
        host.until { tone() } // the rows are laid out
        host.tap(tone())
        // Keeps each state once in first-seen order, so repeated polls of the same state do not
        // change the sequence checked below.
        val seen = LinkedHashSet<String>()
        // Idling the main looper lets queued callbacks run; the loop ends once playing has been
        // seen.
        host.until { shadowOf(Looper.getMainLooper()).idle(); seen += state(tone()); "playing" in seen }
        assertEquals(listOf("preparing", "playing"), seen.toList())
        host.until { assertEquals("00:02", text(tone(), R.id.tvContent2Ringtone)) } // position / length
        host.tap(tone()) // a second tap stops it
        host.until { assertEquals("idle", state(tone())) }
        // The stopping tap did not fetch the file again.
        assertEquals(1, LocalServer.requestCount("/ringtone/2/2002.wav"))
    }

    @Test
    fun r3LicenceThenPermissionThenDownloadAndSet() {
        openRingtone()
        host.tap(R.id.ivLicenseRingtone)
        host.until { assertEquals(str(R.string.content_license_ringtone) + " Local Tones", text(dialog(), R.id.tvContentLicense)) }
        ShadowDialog.getLatestDialog().dismiss()
        // Refusing the write-settings app-op makes the first tap offer the settings link instead
        // of setting the ringtone.
        writeSettings(AppOpsManager.MODE_ERRORED)
        host.tap(R.id.viewRingtone)
        host.tap(R.id.tvGotoSettingsPermissionRingtone)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, host.sent().action)
        writeSettings(AppOpsManager.MODE_ALLOWED) // granted there
        host.tap(R.id.viewRingtone)
        host.until { assertEquals(str(R.string.set_as_ringtone_successfully), toast()) }
        // The file lands in MyApp.pathDirectory under its server name.
        assertEquals(16044L, File(MyApp.pathDirectory, "1001.wav").length())
        // The default ringtone must be a media row named 1001.wav with is_ringtone set to 1.
        val set = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        app.contentResolver.query(set, arrayOf("_display_name", "is_ringtone"), null, null, null)!!
            .use { it.moveToFirst(); assertEquals("1001.wav" to 1, it.getString(0) to it.getInt(1)) }
    }

    @Test
    fun r3FileOnDiskIsSetWithoutDownload() {
        openRingtone()
        // Copied in before the counts are zeroed, so a count of 0 below shows the tone was set
        // with no download.
        File("stubs/localserver/data/ringtone/1/1001.wav").copyTo(File(MyApp.pathDirectory, "1001.wav"))
        LocalServer.resetCounts()
        writeSettings(AppOpsManager.MODE_ALLOWED)
        host.tap(R.id.viewAlarmSound)
        host.until { assertEquals(str(R.string.set_as_alarm_sound_successfully), toast()) }
        assertEquals(0, LocalServer.requestCount("/ringtone/1/1001.wav"))
    }

    @Test
    fun r4FormRefusesBadInputSaysWhenSendFailsThenSends() {
        openCopyrightForm()
        LocalServer.resetCounts()
        // The email check fires first, with the URL left empty.
        send("me@", "")
        host.until { assertEquals(str(R.string.your_email_is_invalid), error(R.id.tilEmailCopyrightRingtone)) }
        send("me@example.com", "not a url")
        host.until { assertEquals(str(R.string.your_url_is_invalid), error(R.id.tilLocationCopyrightRingtone)) }
        // Neither refused form reached the server.
        assertEquals(0, LocalServer.requestCount("/copyright-report"))
        // An empty URL passes with a valid email, so the send is tried and fails against the
        // stopped server.
        LocalServer.stop()
        try {
            send("me@example.com", "")
            host.until { assertEquals(str(R.string.send_failed), toast()) }
        } finally { LocalServer.start() }
        send("me@example.com", "https://example.com/song")
        host.until { assertEquals(str(R.string.send_successfully), toast()) }
        host.runOn(1) // a second report has time to go
        assertEquals(1, LocalServer.requestCount("/copyright-report"))
        host.until { assertEquals("Soft Bell", text(root, R.id.tvNameRingtone)) } // back
    }

    /**
     * The link is a ClickableSpan inside the text, not a view of its own, so its first span is
     * clicked directly.
     */
    private fun openCopyrightForm() {
        openRingtone()
        val tv = host.until { root.findViewById<TextView>(R.id.tvCopyrightRingtone) }
        (tv.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java)[0].onClick(tv) }
        host.until { root.findViewById<View>(R.id.edtNameCopyrightRingtone) }
    }

    private fun send(email: String, url: String) {
        // Fills the four fields as plain text, then taps send.
        for ((id, s) in listOf(R.id.edtNameCopyrightRingtone to "Ann", R.id.edtEmailCopyrightRingtone to email,
            R.id.edtLegalNameCopyrightRingtone to "Ann Co", R.id.edtUrlCopyrightRingtone to url))
            root.findViewById<TextView>(id)!!.text = s
        host.tap(R.id.tvSendCopyrightRingtone)
    }

    /**
     * Sets this app's WRITE_SETTINGS app-op mode in Robolectric's AppOpsManager shadow.
     */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, mode)

    private fun openRingtone() {
        openCategory(0)
        host.tap(host.until { row(R.id.rcvRingtones, 0) }.findViewById<View>(R.id.ivNavRingtone)!!)
    }

    /** A later run: browser home, Ringtone, category [i]. */
    private fun openCategory(i: Int) {
        host.launchLater()
        host.tap(R.id.tvRingtoneHomeBrowser)
        // Checked before the tap, so index i always names the same category.
        host.until { assertEquals(listOf("Calm Tones", "Alerts", "Classic"), names(R.id.rcvCategoriesRingtone)) }
        host.tap(row(R.id.rcvCategoriesRingtone, i))
    }

    private fun reopen() {
        host.tap(R.id.ivBackToolbar)
        host.tap(host.until { row(R.id.rcvCategoriesRingtone, 0) })
    }

    private fun str(id: Int) = app.getString(id)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun error(id: Int) = root.findViewById<TextInputLayout>(id)!!.error
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun shown(v: View, id: Int) = v.findViewById<View>(id)!!.visibility == View.VISIBLE
    /**
     * The progress bar is checked first: a row showing both reads as preparing, and a row showing
     * neither reads as idle.
     */
    private fun state(v: View) = if (shown(v, R.id.progressBarPrepareRingtone)) "preparing"
        else if (shown(v, R.id.tvSlashRingtone)) "playing" else "idle"
    private fun list(id: Int) = root.findViewById<RecyclerView>(id)!!
    /**
     * The !! throws for a position without a view holder, so only laid-out rows are found.
     */
    private fun row(id: Int, i: Int) = list(id).findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
    private fun names(id: Int) = (0 until list(id).adapter!!.itemCount).map { text(row(id, it), R.id.tvNameCategoryRingtone) }
}
