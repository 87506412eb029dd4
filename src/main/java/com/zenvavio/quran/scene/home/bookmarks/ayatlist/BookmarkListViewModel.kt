/*
 * Backs a screen that lists the bookmarks in one folder. init stores the folder id, then
 * loadFolderName and loadBookmarks read the folder, the reader settings and each bookmarked ayat
 * in the view model's coroutine scope, and publish the name, the items and their count as
 * LiveData. An item's delete callback only emits a confirmation event and hides the item, while
 * deleteBookmark and deleteFolder pass the removal to the services.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
import com.zenvavio.quran.module.bookmark.service.BookmarkService
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarkListViewModel @Inject constructor(
        private val bookmarkDao: BookmarkDao,
        private val bookmarkFolderDao: BookmarkFolderDao,
        private val ayatRepository: AyatRepository,
        private val settingsRepository: SettingsRepository,
        private val bookmarkService: BookmarkService,
        private val bookmarkFolderService: BookmarkFolderService
): ViewModel() {

    /**
     * Set only by init, and every loader reads it, so calling one before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var folderId: String
        private set
    /**
     * Assigned once loadFolderName's coroutine finishes; deleteFolder reads it, so that load must
     * complete first.
     */
    lateinit var folder: BookmarkFolder
        private set

    private val _folderName = MutableLiveData<String>()
    val folderName: LiveData<String>
        get() = _folderName

    private val _bookmarkNumber = MutableLiveData<Int>()
    val bookmarkNumber: LiveData<Int>
        get() = _bookmarkNumber

    private val _ayatBookmarkItemList = MutableLiveData<List<AyatBookmarkItem>>()
    val ayatBookmarkItemList: LiveData<List<AyatBookmarkItem>>
        get() = _ayatBookmarkItemList

    /**
     * LiveEvent hands each value to an observer once, so a confirmation is not shown again when
     * the screen resubscribes.
     */
    val showBookmarkDeletionConfirmation: LiveEvent<Bookmark> = LiveEvent()
    val bookmarkFolderDeleted = LiveEvent<String>()

    fun init(folderId: String) {
        this.folderId = folderId
    }

    fun loadFolderName() {
        viewModelScope.launch {
            // The !! throws inside the coroutine if no folder has this id, and no name is
            // published.
            folder = bookmarkFolderDao.get(folderId)!!
            _folderName.value = folder.name
        }
    }

    fun loadBookmarks(){
        viewModelScope.launch {
            // Settings are read once per load, so later changes show only after the next
            // loadBookmarks call.
            val arabicType = settingsRepository.arabicType
            val translationLang = settingsRepository.translationLanguage
            val arabicTextSize = settingsRepository.arabicTextSize
            val translationTextSize = settingsRepository.translationTextSize

            val bookmarkList = bookmarkDao.getBookmarksInFolder(folderId)
            val ayatBookmarkItemList = bookmarkList.map {
                // If an ayat is missing, the !! throws and neither the list nor the count is
                // published.
                val ayat = ayatRepository.getAyat(it.suratNumber, it.ayatNumber, arabicType, translationLang)
                AyatBookmarkItem(it, ayat!!, arabicTextSize, translationTextSize, arabicType) { bookmark ->
                    // Ask for confirmation and drop the item from the shown list right away
                    viewModelScope.launch {
                        showBookmarkDeletionConfirmation.value = bookmark
                        // Uses Bookmark equality, so with 5 items one is dropped, leaving 4, and
                        // the count below goes from 5 to 4.
                        _ayatBookmarkItemList.value = _ayatBookmarkItemList.value?.filter {
                                item -> item.bookmark != bookmark
                        }
                        // Stays null if no count has been published yet.
                        _bookmarkNumber.value = _bookmarkNumber.value?.minus(1)
                    }
                }
            }

            _ayatBookmarkItemList.value = ayatBookmarkItemList
            _bookmarkNumber.value = ayatBookmarkItemList.size
        }
    }

    fun deleteBookmark(bookmark: Bookmark) {
        viewModelScope.launch {
            bookmarkService.removeBookmark(bookmark)
        }
    }

    fun deleteFolder(){
        viewModelScope.launch {
            bookmarkFolderService.removeBookmarkFolder(folder)
            bookmarkFolderDeleted.value = folder.name
        }
    }
}
