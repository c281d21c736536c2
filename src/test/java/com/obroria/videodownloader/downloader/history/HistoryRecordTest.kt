/*
 * Three History rows are inserted through the DAO that Koin serves, two of them for the same link.
 * The LiveData from loadHistory is observed until it gives a list, which is checked for the
 * replaced row and newest-first order. The rows are then bound to a HistoryAdapter in a
 * RecyclerView laid out by hand, to check the first row's texts. tearDown closes and drops the
 * database singleton and stops Koin, so neither carries into the next test.
 */
package com.obroria.videodownloader.downloader.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.until
import com.obroria.videodownloader.downloader.history.adapter.HistoryAdapter
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.room.DataBaseManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browser records each visited page; the history screen lists them, newest first. */
@RunWith(RobolectricTestRunner::class)
class HistoryRecordTest {

    @After
    fun tearDown() {
        DataBaseManager.instance?.close()
        DataBaseManager.instance = null
        stopKoin()
    }

    @Test
    fun revisitedPageReplacesItsRowAndListsInHistory() {
        val app = RuntimeEnvironment.getApplication()
        val dao = GlobalContext.get().get<DataBaseManager>().appDao()
        runBlocking {
            // Times are 1, 2 and 3. The third row has the first one's link and replaces it, giving
            // New title (3) then Other page (2).
            dao.addHistoryBrowser(History("Old title", 1L, "https://a.test/", ""))
            dao.addHistoryBrowser(History("Other page", 2L, "https://b.test/", ""))
            dao.addHistoryBrowser(History("New title", 3L, "https://a.test/", ""))
        }

        var rows: List<History>? = null
        val histories = dao.loadHistory()
        val observer = Observer<List<History>> { rows = it }
        // observeForever needs no lifecycle owner; the observer is removed once a list has come.
        histories.observeForever(observer)
        until { rows }
        histories.removeObserver(observer)
        assertEquals(listOf("New title", "Other page"), rows!!.map { it.title })

        // No-op listeners, since only the binding of rows is checked.
        val noClick = object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, data: Any?) {}
        }
        val noMenu = object : MenuRecycleViewOnClickListener {
            override fun onItemClick(view: AppCompatImageView, data: Any?, position: Int) {}
        }
        val adapter = HistoryAdapter(noClick, noMenu)
        val list = RecyclerView(app)
        list.layoutManager = LinearLayoutManager(app)
        list.adapter = adapter
        adapter.setList(rows)
        // Measured and laid out by hand because the list has no window; 1920 px of height holds
        // both rows, so there are 2 children.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        // Runs whatever the layout posted to the main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("New title", first.findViewById<TextView>(R.id.tvTitleHistory)!!.text.toString())
        assertEquals("https://a.test/", first.findViewById<TextView>(R.id.tvLinkHistory)!!.text.toString())
    }
}
