/*
 * Holds the bookmark folder being renamed. init loads it from the DAO into bookmarkFolder, and
 * updateBookmarkFolder renames that same loaded object, saves it through the service, and then
 * fires the one-shot updatedEvent.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EditBookmarkFolderViewModel @Inject constructor(
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val bookmarkFolderService: BookmarkFolderService
) : ViewModel() {

    private val _bookmarkFolder = MutableLiveData<BookmarkFolder>()
    val bookmarkFolder: LiveData<BookmarkFolder> = _bookmarkFolder

    val updatedEvent = LiveEvent<Unit>()

    fun init(bookmarkFolderId: String) {
        viewModelScope.launch {
            _bookmarkFolder.value = bookmarkFolderDao.get(bookmarkFolderId)
        }
    }

    /**
     * If init has not yet delivered a folder, the value is null and the call does nothing, so no
     * event fires.
     */
    fun updateBookmarkFolder(folderName: String): Job = viewModelScope.launch {
        _bookmarkFolder.value?.let {
            // This changes the object already held by bookmarkFolder in place, without posting a
            // new value to its observers.
            it.name = folderName
            bookmarkFolderService.updateBookmarkFolder(it)
            updatedEvent.value = Unit
        }
    }
}
