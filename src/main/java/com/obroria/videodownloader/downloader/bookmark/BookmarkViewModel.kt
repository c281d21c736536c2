package com.obroria.videodownloader.downloader.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.room.DataBaseManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Keeps the bookmark list for the screen and runs every bookmark write through the DAO on the IO
 * dispatcher inside viewModelScope.
 */
class BookmarkViewModel : BaseViewModel() {
    var name = StringObservableField()

    private val dbManager: DataBaseManager by inject(DataBaseManager::class.java)
    /**
     * Set only by editBookmark from an IO thread, hence postValue: true means the new link is
     * already stored and the edit was refused, false means it was saved.
     */
    private val _bookmarkIsAdded = MutableLiveData<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean>
        get() = _bookmarkIsAdded
    /**
     * Assigned once when the view model is built.
     */
    var bookmarks: LiveData<List<Bookmark>> = dbManager.appDao().loadBookmark()

    private suspend fun updateBookmark(bookmark: Bookmark) {
        dbManager.appDao().updateBookmark(bookmark)
    }

    fun clearBookmark() {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().clearBookmark()
        }
    }

    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                dbManager.appDao().deleteBookmark(bookmark)
            }
        }
    }

    /**
     * If the link is unchanged (only the title edited, say), the bookmark is saved without a
     * duplicate check and nothing is posted to bookmarkIsAdded.
     */
    fun editBookmark(oldLink: String, bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                if (oldLink == bookmark.link) {
                    updateBookmark(bookmark)
                } else {
                    // A null result means no stored bookmark has the new link, so saving it cannot
                    // create a duplicate.
                    val isBookmarkExists = dbManager.appDao().getBookmarkLink(bookmark.link)
                    if (isBookmarkExists == null) {
                        _bookmarkIsAdded.postValue(false)
                        updateBookmark(bookmark)
                    } else {
                        // The stored bookmark is left as it was.
                        _bookmarkIsAdded.postValue(true)
                    }
                }
            }
        }
    }
}
