package com.obroria.videodownloader.downloader.ringtone

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** R1–R4: ringtones from the browser home: categories, a category's list with preview, set as, copyright report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RingtoneJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val top get() = host.top

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun r1CategoriesFromHomeOpenTheirRingtones() {
        openCategories()
        assertEquals(listOf("Calm Tones", "Alerts", "Classic"), texts(R.id.rcvCategoriesRingtone, R.id.tvNameCategoryRingtone))
        row(R.id.rcvCategoriesRingtone, 1).performClick()
        host.runOn(3)
        assertEquals("Alerts", text(top.findViewById(R.id.toolbarRingtones)!!, R.id.tvTitleToolbar))
        assertEquals(3, list(R.id.rcvRingtones).adapter!!.itemCount)
    }

    private fun openCategories() {
        host.app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit()
        host.launch()
        host.tap(R.id.tvRingtoneHomeBrowser, 3)
    }

    private fun list(id: Int) = top.findViewById<RecyclerView>(id)!!
    private fun row(id: Int, i: Int) = list(id).findViewHolderForAdapterPosition(i)!!.itemView
    private fun texts(id: Int, text: Int) =
        (0 until list(id).adapter!!.itemCount).map { text(row(id, it), text) }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
}
