/*
 * Checks the private folder's PIN screens through AppHost. The tests cover first PIN and email
 * setup, wrong PINs and forgot PIN, recovery mails to the local server and their three-a-day cap,
 * and changing the PIN. They also cover locking, unlocking, adding, playing and deleting hidden
 * videos. openFolder can first store a Base64 PIN and email in PreEncrypted, then launches the app
 * and opens the folder from the player tab. pin taps keypad digits by resource name, and email
 * fills the field and submits it. Hidden files are recognised in the download folder by a leading
 * dot, and mails by the server's request counts.
 */
package com.obroria.videodownloader.downloader.privatefolder

import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.browser.Mp4Retriever
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.Utils
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import java.util.Base64
import localserver.LocalServer
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** M8–M11: the private folder's PIN, from the player tab's private-folder shortcut. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [Mp4Retriever::class])
class PinJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val top get() = host.top
    /**
     * The folder screen is recognised by its rvVideo list being present in the top activity.
     */
    private val inFolder get() = top.findViewById<View>(R.id.rvVideo) != null
    /**
     * The safe call makes a view missing from the top activity count as not shown.
     */
    private fun shown(id: Int) = top.findViewById<View>(id)?.visibility == View.VISIBLE

    @After
    fun processEnds() = host.processEnds()

    /**
     * Reads the stored PIN and email back and decodes each with the MIME Base64 decoder, so index
     * 0 is the PIN and index 1 the email.
     */
    private fun stored() = PreEncrypted.get(host.app).run { listOf(getPass(), getEmail()) }.map { String(Base64.getMimeDecoder().decode(it)) }

    @Test
    fun m8FirstPinAndEmailOpenTheFolder() {
        openFolder()
        // A first PIN, then the email given twice: once with the keyboard's done action and once
        // with next.
        pin("1234")
        email("me@example.org")
        email("me@example.org", again = true)
        host.until { inFolder }
        assertEquals(listOf("1234", "me@example.org"), stored())
    }

    @Test
    fun m9WrongPinTwiceOffersForgotThenRightPinOpens() {
        openFolder(stored = true)
        pin("1111")
        // After one wrong PIN the wrong-PIN note shows but forgot PIN does not; it shows after the
        // second.
        assertTrue(shown(R.id.tvWrongPin) && !shown(R.id.tvForgotPin))
        pin("2222")
        assertTrue(shown(R.id.tvForgotPin))
        pin("1234")
        host.until { inFolder }
    }

    @Test
    fun m10ForgotPinMailsPinToTheServer() {
        openFolder(stored = true)
        // The reset comes after opening, so only the recovery mail is counted.
        LocalServer.resetCounts()
        forgot()
        email("me@example.com", again = true)
        host.until { assertEquals(host.app.getString(R.string.notification_send_email_susccess), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle)?.text.toString()) }
        host.runOn(1) // a second mail has time to go
        // Exactly one mail reaches the server for one request.
        assertEquals(1, LocalServer.requestCount("/mail/send-email"))
    }

    @Test
    fun fourthRecoveryMailInADayIsRefused() {
        Prefs.init(host.app)
        // Today's time and a count of 3 make the next mail the fourth of the day.
        Prefs.set("day_send_email", System.currentTimeMillis())
        Prefs.set("count_day_send_email", 3)
        openFolder(stored = true)
        LocalServer.resetCounts()
        forgot()
        email("me@example.com", again = true)
        host.runOn(2) // a mail that must not go has time to go
        assertEquals(0, LocalServer.requestCount("/mail/send-email"))
        // The refusal is shown as a toast.
        assertEquals(host.app.getString(R.string.des_send_emali_multi), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun m10ThreeRecoveryMailsADayOnEachDay() {
        openFolder(stored = true)
        LocalServer.resetCounts()
        // Four tries on each of two days. The expected total is 3 * (day - 1) + min(mail + 1, 3),
        // so day 1 gives 1, 2, 3, 3 and day 2 gives 4, 5, 6, 6: the fourth try each day sends
        // nothing.
        for (day in 1..2) {
            repeat(4) { mail ->
                if (mail > 0) host.tap(R.id.ivPrivateFolder)
                forgot()
                email("me@example.com", again = true)
                val sent = 3 * (day - 1) + minOf(mail + 1, 3)
                // Only the allowed mails are waited for; the refused fourth has no count change to
                // wait on.
                if (mail < 3) host.until { LocalServer.requestCount("/mail/send-email") == sent }
                host.runOn(2) // a mail that must not go (a second one, or the fourth) has time to go
                assertEquals(sent, LocalServer.requestCount("/mail/send-email"))
                // OK is tapped only after a sent mail, since the refused fourth gets a toast
                // instead.
                if (mail < 3) host.tap(R.id.tvConfirm) // sent; OK goes back
            }
            assertEquals(host.app.getString(R.string.des_send_emali_multi), ShadowToast.getTextOfLatestToast())
            host.tap(R.id.ivBack)
            // Moving the stored day back by 86,400,000 ms, or 24 hours, lets three more mails go
            // the next day.
            Prefs.set("day_send_email", System.currentTimeMillis() - 86_400_000) // a day goes by
            host.tap(R.id.ivPrivateFolder)
        }
    }

    @Test
    fun m11ChangePinFromTheFolderMenu() {
        openFolder(stored = true)
        pin("1234")
        // The menu's modify entry asks for the old PIN, then the new PIN twice.
        host.tap(R.id.ivMenuToolbar)
        host.tap(R.id.layoutModify)
        pin("1234")
        pin("5678")
        pin("5678")
        host.until { assertEquals("5678", stored()[0]) }
    }

    @Test
    fun m7LockWithoutPinWaitsForThePinThenHides() {
        // With no PIN stored, locking first asks for a PIN and an email before the video is
        // hidden.
        downloaded()
        rowMenu(R.id.VideoRV, 0, R.id.layoutLock)
        pin("1234")
        email("me@example.com")
        email("me@example.com", again = true)
        host.until {
            // One dot-prefixed file in the folder and one row in the folder's list.
            assertEquals(1, File(Utils.initPathStorage()).list()!!.count { it.startsWith(".") })
            assertEquals(1, count(R.id.rvVideo))
        }
    }

    @Test
    fun m12HiddenVideoLeavesDownloadedListAndUnlockBringsItBack() {
        downloaded(stored = true)
        rowMenu(R.id.VideoRV, 0, R.id.layoutLock)
        // The locked video leaves the downloaded list, so one row is left.
        host.until { assertEquals(1, count(R.id.VideoRV)) }
        host.back()
        host.tap(R.id.ivPrivateFolder)
        pin("1234")
        rowMenu(R.id.rvVideo, 0, R.id.layoutUnlock)
        // After the unlock both plain names are back, and no dot-prefixed name remains.
        host.until { assertEquals(listOf("a.mp4", "b.mp4"), File(Utils.initPathStorage()).list()!!.sorted()) }
        host.back()
        host.tap(R.id.layoutVideoDownloaded)
        host.until { assertEquals(2, count(R.id.VideoRV)) }
    }

    @Test
    fun m12AddFromTheFolderThenPlayAndDeleteThere() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        videos("a.mp4")
        openFolder(stored = true)
        pin("1234")
        host.tap(R.id.tvAddVideo)
        host.tap(rowOf(R.id.VideoRV, 0))
        host.tap(R.id.tvApplyAddVideoToPrivate)
        host.tap(R.id.tvConfirm)
        // The folder holds only .a.mp4 after the add, so the video was moved, not copied.
        host.until { assertEquals(listOf(".a.mp4"), File(Utils.initPathStorage()).list()!!.toList()) }
        host.until { assertEquals("01:35", rowOf(R.id.rvVideo, 0).findViewById<TextView>(R.id.tvDurationItemVideoDownloaded)!!.text.toString()) } // clip.mp4's 95 s
        host.tap(rowOf(R.id.rvVideo, 0))
        host.until { assertEquals("PlayerActivity", host.opened.last()) }
        host.back()
        host.tap(R.id.br_not_now) // the rating sheet after the first play
        rowMenu(R.id.rvVideo, 0, R.id.layoutDelete)
        host.tap(R.id.tvDeleteDialogConfirm)
        // Deleting in the folder removes both the file and its row.
        host.until { assertEquals(listOf(0, 0), listOf(File(Utils.initPathStorage()).list()!!.size, count(R.id.rvVideo))) }
    }

    @Test
    fun m12HiddenVideoWhoseFileIsGoneLeavesTheListOnTap() {
        videos(".a.mp4", ".b.mp4")
        openFolder(stored = true)
        pin("1234")
        host.until { assertEquals(2, count(R.id.rvVideo)) }
        // The first hidden video's path is taken from MainActivity.videoHidden, and its file is
        // deleted without the app knowing.
        val gone = MainActivity.videoHidden[0].path
        File(gone).delete()
        // Tapping the row of the missing file drops it from the list instead of playing; the next
        // tap plays the video that is left.
        host.tap(rowOf(R.id.rvVideo, 0))
        host.until { assertEquals(1, count(R.id.rvVideo)) }
        host.tap(rowOf(R.id.rvVideo, 0))
        host.until { assertEquals("PlayerActivity", host.opened.last()) }
        // The player's position must point at an entry other than the deleted path.
        assertNotEquals(gone, MainActivity.videoHidden[PlayerActivity.position].path)
    }

    @Test
    fun m12UnlockBesideAVisibleNamesakeLeavesItVisible() {
        // A hidden .a.mp4 beside a visible a.mp4 with the same name.
        videos(".a.mp4", "a.mp4")
        openFolder(stored = true)
        pin("1234")
        rowMenu(R.id.rvVideo, 0, R.id.layoutUnlock)
        // After the unlock the folder still holds two files and none starts with a dot, so neither
        // file replaced the other.
        host.until { assertEquals(listOf(2, 0), File(Utils.initPathStorage()).list()!!.run { listOf(size, count { it.startsWith(".") }) }) }
    }

    private fun count(list: Int) = top.findViewById<RecyclerView>(list)!!.adapter!!.itemCount

    /**
     * Retries until the view holder at row n is bound in the given list.
     */
    private fun rowOf(list: Int, n: Int) = host.until { top.findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(n)!!.itemView }

    private fun rowMenu(list: Int, row: Int, item: Int) {
        host.tap(rowOf(list, row).findViewById<View>(R.id.ivMenuItemVideoDownloaded)!!)
        host.tap(item)
    }

    /** Two downloaded videos, listed from the player tab. */
    private fun downloaded(stored: Boolean = false) {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        videos("a.mp4", "b.mp4")
        openFolder(stored, tap = R.id.layoutVideoDownloaded)
    }

    /** Copies of the served clip.mp4 under [names] in the download folder. */
    private fun videos(vararg names: String) {
        // Every name gets the same bytes of the served clip.
        val clip = File("stubs/localserver/data/media/clip.mp4").readBytes()
        for (n in names) File(Utils.initPathStorage(), n).writeBytes(clip)
    }

    /** Two wrong PINs bring "forgot PIN", which is tapped. */
    private fun forgot() {
        pin("1111")
        pin("2222")
        host.tap(R.id.tvForgotPin)
    }

    private fun openFolder(stored: Boolean = false, tap: Int = R.id.ivPrivateFolder) {
        // Both values are stored in their Base64 form, the form that stored() decodes.
        if (stored) PreEncrypted.get(host.app).run { setPass("MTIzNA=="); setEmail("bWVAZXhhbXBsZS5jb20=") }
        host.launchLater()
        host.tap(R.id.tab_player)
        host.tap(tap)
    }

    private fun pin(digits: String) {
        // Each keypad button is found by its resource name, nbk_number followed by the digit, so
        // "1234" taps four buttons in order.
        for (d in digits) host.tap(top.resources.getIdentifier("nbk_number$d", "id", top.packageName))
    }

    private fun email(address: String, again: Boolean = false) {
        top.findViewById<EditText>(R.id.edtEmail)!!.setText(address)
        // With again the form is sent with the next button; without it, with the field's done
        // action.
        if (again) host.tap(R.id.tvNext)
        else top.findViewById<EditText>(R.id.edtEmail)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }
}
