/*
 * Serves the history screen from a DAO reached through a DataBaseManager supplied by Koin. The
 * history list is the DAO's LiveData, exposed as it is for the fragment to observe. Each write
 * runs in viewModelScope on the IO dispatcher, so pending work stops when the ViewModel is
 * cleared. Adding a bookmark first checks its link and reports the outcome through
 * bookmarkIsAdded.
 */
package com.obroria.videodownloader.downloader.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.room.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.koin.java.KoinJavaComponent

class HistoryViewModel : BaseViewModel() {
    /**
     * Koin resolves this lazily, but the histories initializer below reads it during construction,
     * so DataBaseManager must be registered before this ViewModel is created.
     */
    private val dbManager : DataBaseManager by KoinJavaComponent.inject(DataBaseManager::class.java)
    var histories: LiveData<List<History>> = dbManager.appDao().loadHistory()

    private val _bookmarkIsAdded = MutableLiveData<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean> = _bookmarkIsAdded
    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().clearHistory()
        }
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                dbManager.appDao().deleteHistory(history)
            }
        }
    }

    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val dao = dbManager.appDao()
                // A bookmark is a duplicate when its link is already stored; a null result means
                // the link is new.
                val id = dao.getBookmarkLink(bookmark.link)
                if(id == null) {
                    // postValue is used because this runs on an IO thread. The "not already added"
                    // result is posted before the insert, so the success toast does not wait for
                    // the write.
                    _bookmarkIsAdded.postValue(false)
                    dao.addBookmarkBrowser(bookmark)
                } else {
                    _bookmarkIsAdded.postValue(true)
                }
            }
        }
    }
}
