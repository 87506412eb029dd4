/*
 * Lets the user pick which bookmark folders hold one ayat. loadBookmarkFolders reads every folder
 * and the ayat's stored bookmarks, then publishes each folder with a checked flag. saveBookmark
 * then compares those flags with a fresh read of the stored bookmarks, adds or removes bookmarks
 * to match, and fires bookmarkEditedEvent. ayat must be set before either call.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark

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
import timber.log.Timber

@HiltViewModel
class EditBookmarkViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val bookmarkService: BookmarkService,
    private val bookmarkDao: BookmarkDao
) : ViewModel() {

    /**
     * Unassigned access throws, so both load and save depend on this being set first.
     */
    lateinit var ayat: Ayat

    private val _bookmarkFolders = MutableLiveData<List<BookmarkFolderChecked>>()
    val bookmarkFolders: LiveData<List<BookmarkFolderChecked>> get() = _bookmarkFolders


    /**
     * Each folder becomes checked when any stored bookmark of this ayat carries its id, so folders
     * without a bookmark start unchecked.
     */
    fun loadBookmarkFolders() {
        viewModelScope.launch {
            val folders = bookmarkFolderDao.getAll()
            val ayatBookmarks = bookmarkDao.getAyatBookmarks(ayat.surat.number, ayat.number)

            // The "general" folder matches bookmarks without a folder id
            val checked = folders.map {
                BookmarkFolderChecked(
                    it, ayatBookmarks.any {b -> b.folderId == it.id.takeIf { id -> id != "general" } }
                )
            }

            _bookmarkFolders.value = checked
        }
    }

    val bookmarkEditedEvent = LiveEvent<Unit>()

    fun saveBookmark() {
        viewModelScope.launch {
            // Bookmarks are read again here rather than reused from loading, so the diff below
            // runs against the current database state.
            val bookmarks = bookmarkDao.getAyatBookmarks(ayat.surat.number, ayat.number)
            Timber.d("Bookmark checked: ${bookmarkFolders.value}")

            bookmarkFolders.value?.forEach { bookmarkFolder ->
                if (bookmarkFolder.checked) {
                    // A checked folder with no existing bookmark gets a new one; an existing match
                    // is left alone, so saving twice does not add duplicates.
                    bookmarks.find { it.folderId == bookmarkFolder.bookmarkFolder.id }
                        ?: run {
                            Bookmark(folderId = bookmarkFolder.bookmarkFolder.id, ayatNumber = ayat.number, suratNumber = ayat.surat.number)
                                .let { bookmarkService.addBookmark(it) }
                        }
                } else {
                    // An unchecked folder loses its bookmark only if one exists; otherwise nothing
                    // happens.
                    bookmarks.find { it.folderId == bookmarkFolder.bookmarkFolder.id }
                        ?.let { bookmarkService.removeBookmark(it) }
                }
            }

            // Fires even when bookmarkFolders has no value and no bookmark changed.
            bookmarkEditedEvent.value = Unit
        }
    }

    /**
     * checked is a var so a flag can be flipped inside the published list, and saveBookmark reads
     * those current flags.
     */
    data class BookmarkFolderChecked(val bookmarkFolder: BookmarkFolder, var checked: Boolean)

}
