/*
 * Backs the add-bookmark screen: loads every bookmark folder, preselects the first and publishes
 * the folders with checked flags and whether saving is allowed. saveBookmark stores a bookmark for
 * ayat in selectedFolder, then fires bookmarkAddedEvent. ayat must be set before saving, and
 * saving before the load sets selectedFolder does nothing.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.service.BookmarkService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddBookmarkViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val bookmarkDao: BookmarkDao,
    private val bookmarkService: BookmarkService
) : ViewModel() {

    /**
     * Read when saveBookmark's coroutine runs, and saving is skipped while it is null. It is
     * public, so a caller can change the choice after loading.
     */
    var selectedFolder: BookmarkFolder? = null
    private val _bookmarkFolders = MutableLiveData<List<BookmarkFolderChecked>>()
    val bookmarkFolders: LiveData<List<BookmarkFolderChecked>> = _bookmarkFolders
    val bookmarkAddedEvent = LiveEvent<Unit>()

    /**
     * Read only inside saveBookmark, and only when a folder is selected; if it is still unset
     * then, the access throws.
     */
    lateinit var ayat: Ayat

    private val _saveButtonEnabled = MutableLiveData<Boolean>()
    val saveButtonEnabled: LiveData<Boolean> = _saveButtonEnabled

    fun loadBookmarkFolders() {
        viewModelScope.launch {
            val result = bookmarkFolderDao.getAll()
            // An empty folder list disables saving, which matches selectedFolder becoming null
            // below.
            _saveButtonEnabled.value = result.size > 0
            // The first folder is preselected
            selectedFolder = result.firstOrNull()
            _bookmarkFolders.value = result.map {
                // For folders with ids 3 and 7, only folder 3 is checked.
                BookmarkFolderChecked(bookmarkFolder = it, checked = it.id == selectedFolder?.id)
            }
        }
    }

    fun saveBookmark() {
        viewModelScope.launch {
            selectedFolder?.let {
                val bookmark = Bookmark(
                    suratNumber = ayat.surat.number,
                    ayatNumber = ayat.number,
                    folderId = it.id
                )
                bookmarkService.addBookmark(bookmark)
                // Set only after addBookmark returns, so observers see it once the bookmark is
                // stored.
                bookmarkAddedEvent.value = Unit
            }
        }
    }

    data class BookmarkFolderChecked(val bookmarkFolder: BookmarkFolder, val checked: Boolean)
}
