/*
 * Holds the download-history screen's data by reading and changing the database through the DAO
 * that `DataBaseManager` supplies. `histories` is read once when the view model is built, and
 * every write runs on the IO dispatcher inside `viewModelScope`. Adding a bookmark reports its
 * result through `bookmarkIsAdded`.
 */
package com.obroria.videodownloader.downloader.downloadhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.room.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.koin.java.KoinJavaComponent

class DownloadHistoryViewModel : BaseViewModel() {
    private val dbManager : DataBaseManager by KoinJavaComponent.inject(DataBaseManager::class.java)
    /**
     * Resolving this at construction also forces the lazy Koin injection of `dbManager`.
     */
    var histories : LiveData<List<DownloadHistory>> = dbManager.appDao().loadDownloadHistory()
     /**
      * Set to true when the link was already bookmarked and to false when a new bookmark is being
      * inserted.
      */
     private val _bookmarkIsAdded = MutableLiveData<Boolean>();
     val bookmarkIsAdded : LiveData<Boolean> = _bookmarkIsAdded;

    fun clearDownloadHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val appDao = dbManager.appDao()
            appDao.clearDownloadHistory()
        }
    }

    fun deleteDownloadHistory(downloadHistory: DownloadHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val appDao = dbManager.appDao()
                appDao.deleteDownloadHistory(downloadHistory)
            }
        }
    }

    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO){
                // A null result means no bookmark has this link yet, so only then is one inserted.
                val bookmarkLink = dbManager.appDao().getBookmarkLink(bookmark.link)
                if (bookmarkLink == null){
                    // `postValue` is used because this runs off the main thread, where `setValue`
                    // is not allowed.
                    _bookmarkIsAdded.postValue(false)
                    dbManager.appDao().addBookmarkBrowser(bookmark);
                }else {
                    _bookmarkIsAdded.postValue(true)
                }
            }

        }
    }
}
