/*
 * Saves a new bookmark folder through BookmarkFolderService on viewModelScope. It then fires a
 * one-shot event that the bottom sheet observes.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AddBookmarkFolderViewModel @Inject constructor(
    private val bookmarkFolderService: BookmarkFolderService
) : ViewModel() {

    val bookmarkFolderAddedEvent = LiveEvent<Unit>()

    /**
     * Returns the launched Job so a caller can wait for it or cancel it. The sheet ignores it.
     */
    fun addBookmarkFolder(folderName: String): Job = viewModelScope.launch {
        bookmarkFolderService.addBookmarkFolder(
            BookmarkFolder(
                name = folderName
            )
        )
        // Set only after the service call returns, so a thrown error means no event.
        // viewModelScope runs on the main thread, which allows a direct value assignment.
        bookmarkFolderAddedEvent.value = Unit
    }
}
