/*
 * Backs the in-app browser screen in two ways: it finds downloadable videos on visited pages, and
 * it wraps Room DAO calls for bookmarks, browsing history and download history. extractor asks the
 * factory for an extractor for a URL and sets its subtype-specific inputs. It then runs the
 * extraction on the IO dispatcher and merges the results into mDataVideo on Main while
 * stateParsing reports progress. Each launched job and extractor is recorded so that clearVideos,
 * a repeated URL or a new non-Other extractor can cancel the running work and reset the list. The
 * database methods start IO coroutines and do not wait for them, and bookmarks and histories are
 * live DAO queries.
 */
package com.obroria.videodownloader.downloader.browser.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.room.DataBaseManager
import com.obroria.videodownloader.downloader.videoextractor.EpVideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.OtherVideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.PhDotVVideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.TVideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.VideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.VideoExtractorFactory
import com.obroria.videodownloader.downloader.videoextractor.VioVideoExtractor

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

import org.koin.java.KoinJavaComponent

class BrowserViewModel : BaseViewModel() {

    /**
     * Videos found so far, with the latest batch at the front; observers read it when stateParsing
     * changes.
     */
    val mDataVideo: ArrayList<VideoItem> by lazy { arrayListOf() }
    private val _stateParsing = MutableLiveData<StateParing>()
    val stateParsing: LiveData<StateParing> = _stateParsing

    private val factoryExtractor: VideoExtractorFactory by lazy { VideoExtractorFactory() }
    var authenticationVimeo: String = ""
    /**
     * Jobs of all extractions still known, cancelled together whenever the video state is reset.
     */
    private val listExtractorJob = mutableListOf<Job>()
    /**
     * Extractors keyed by page URL; a hit here marks a URL that has been extracted before.
     */
    private val listExtractorVideo = mutableMapOf<String, VideoExtractor>()
    var name = StringObservableField()
    private val dbManager by KoinJavaComponent.inject<DataBaseManager>(DataBaseManager::class.java)
    var isCreated = false

    private val _bookmarkIsAdded = MutableLiveData<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean> = _bookmarkIsAdded
    var bookmarks: LiveData<List<Bookmark>> = dbManager.appDao().loadBookmark()
    var histories: LiveData<List<History>> = dbManager.appDao().loadHistory()
    private val _historiesSearch = MutableLiveData<List<History>>()
    val historiesSearch: LiveData<List<History>> = _historiesSearch
    /**
     * loadHistory later replaces histories with a fresh query on IO, so observers attached to the
     * first instance keep watching that one.
     */
    init {
        loadHistory()
    }

    /**
     * Setting value directly means this must run on the main thread, unlike the postValue calls
     * elsewhere.
     */
    fun clearVideos() {
        for (job in listExtractorJob.toList()) {
            job?.cancel()
        }
        listExtractorJob.clear()
        listExtractorVideo.clear()

        mDataVideo.clear()
        _stateParsing.value = StateParing.NONE
    }

    fun extractor(
        mWebUrl: String,
        activity: Activity?,
        otherUrl: String = "",
        headers: Map<String, String> = mapOf(),
        m3u8: Boolean = false,
        contentType: String = ""
    ) {

        // For a repeated URL, a finished DONE state is kept as is; any other state drops all jobs
        // and videos so the page is extracted again.
        if (listExtractorVideo[mWebUrl] != null) {
            if (_stateParsing.value == StateParing.DONE) {
                return
            } else {
                for (job in listExtractorJob.toList()) {
                    job?.cancel()
                }
                listExtractorJob.clear()
                listExtractorVideo.clear()

                mDataVideo.clear()
            }
        }
        val e = factoryExtractor.createExtractor(mWebUrl)
        // Only OtherVideoExtractor results build up across calls; every other extractor type
        // starts from an empty list.
        if (e !is OtherVideoExtractor) {
            for (job in listExtractorJob.toList()) {
                job?.cancel()
            }
            listExtractorJob.clear()
            mDataVideo.clear()
            listExtractorVideo.clear()
            _stateParsing.postValue(StateParing.NONE)
        }
        // Subtype inputs (source URL, headers, m3u8 flag, content type) are set before the job is
        // launched.
        if ((e as? EpVideoExtractor) != null) {
            e.urlToGetHtml = otherUrl
        }

        if ((e as? TVideoExtractor) != null) {
            e.headers = headers
        }

        if ((e as? VioVideoExtractor) != null) {
            e.headers = headers
        }

        if ((e as? OtherVideoExtractor) != null) {
            e.m3u8 = m3u8
        }

        if ((e as? OtherVideoExtractor) != null) {
            e.contentType = contentType
        }

        if ((e as? PhDotVVideoExtractor) != null) {
            e.urlToGetHtml = otherUrl
        }

        // On any failure the handler cancels every job and clears all state on Main; since the
        // list was just emptied, it always posts NONE.
        val createJob = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(Dispatchers.Main) {
            for (job in listExtractorJob.toList()) {
                job?.cancel()
            }
            listExtractorJob.clear()
            listExtractorVideo.clear()


            mDataVideo.clear()
            _stateParsing.postValue(if (mDataVideo.isEmpty()) StateParing.NONE else StateParing.DONE)
            }
        }) {
            // OtherVideoExtractor runs without showing the PARING state.
            if (e !is OtherVideoExtractor) _stateParsing.postValue(StateParing.PARING)
            val listVideoExtractor = e.extractor(viewModelScope, activity)
            // Merging on Main keeps mDataVideo changes on one thread with the UI reading it.
            withContext(Dispatchers.Main) {
            // Skip videos already listed, highest resolution first
            val items =
                listVideoExtractor.filterNot { item -> mDataVideo.any { it.url == item.url } }
                    .sortedByDescending { it.resolution?.toInt() }
            // Inserting at index 0 puts this batch ahead of results from earlier
            // OtherVideoExtractor runs.
            mDataVideo.addAll(0, items)
            _stateParsing.postValue(if (mDataVideo.isEmpty()) StateParing.NONE else StateParing.DONE)
            }
        }
        // The map entry for this URL is overwritten, so only the newest extractor per URL is kept.
        listExtractorJob.add(createJob)
        listExtractorVideo[mWebUrl] = e
    }

    /**
     * An empty or blank query posts an empty list and never queries the database.
     */
    fun searchHistory(searchQuery: String) {
        if (searchQuery.isNotEmpty() && !searchQuery.isBlank()) {
            // The query is wrapped in % wildcards, e.g. cat becomes %cat%.
            val searchPattern = "%$searchQuery%"
            viewModelScope.launch(Dispatchers.IO) {
                val filteredMusicList = withContext(Dispatchers.IO) {
                    dbManager.appDao().searchHistory(searchPattern)
                }
                _historiesSearch.postValue(filteredMusicList)
            }

        } else {
            _historiesSearch.postValue(arrayListOf())
        }
    }

    private fun loadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            histories = dbManager.appDao().loadHistory()
        }
    }

    /**
     * The histories LiveData emits the emptied result on its own; nothing is posted here.
     */
    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().clearHistory()
        }
    }

    /**
     * Fire-and-forget delete; the bookmarks LiveData reflects the change.
     */
    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext dbManager.appDao().deleteBookmark(bookmark)
            }
        }

    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext dbManager.appDao().deleteHistory(history)
            }
        }
    }

    /**
     * Updates the stored row that matches this bookmark.
     */
    fun editBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext dbManager.appDao().updateBookmark(bookmark)
            }
        }
    }

    /**
     * Looks up the link first. If it is absent, this posts false and inserts the bookmark. If it
     * exists, this posts true and inserts nothing, so true means it was already saved.
     */
    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val res = dbManager.appDao().getBookmarkLink(bookmark.link)
                if (res == null) {
                    _bookmarkIsAdded.postValue(false)
                    return@withContext dbManager.appDao().addBookmarkBrowser(bookmark)
                } else {
                    _bookmarkIsAdded.postValue(true)
                }
            }
        }
    }

    /**
     * Records a download entry; no result is reported back.
     */
    fun insertDownloadHistory(downloadHistory: DownloadHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext dbManager.appDao().addDownloadHistoryBrowser(downloadHistory)
            }
        }
    }

    /**
     * Adds a visited page, which reaches observers through histories.
     */
    fun insertHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                return@withContext dbManager.appDao().addHistoryBrowser(history)
            }
        }
    }
}
