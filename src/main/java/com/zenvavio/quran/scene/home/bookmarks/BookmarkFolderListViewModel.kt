/*
 * Loads every bookmark folder together with its bookmarked ayats and publishes them as one list
 * for the bookmarks screen. `loadBookmarkFolders` reads the current Arabic type and translation
 * language from settings. It then fetches the folders joined with their bookmarks from the DAO and
 * resolves each bookmark to an Ayat through the repository. Finally it sets the finished list on
 * `bookmarkFolderList`. Observers see nothing until the whole list is built, and each call
 * replaces the previous value.
 */
package com.zenvavio.quran.scene.home.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarkFolderListViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val bookmarkFolderDao: BookmarkFolderDao,
    private val ayatRepository: AyatRepository,
) : ViewModel() {

    private val _bookmarkFolderList = MutableLiveData<List<BookmarkFolderAndAyatsItem>>()
    val bookmarkFolderList: LiveData<List<BookmarkFolderAndAyatsItem>>
        get() = _bookmarkFolderList

    /**
     * Nothing fills the list until the screen calls this. Calling it again re-queries the DAO and
     * overwrites the earlier result.
     */
    fun loadBookmarkFolders() {
        viewModelScope.launch {
            // Settings are read once per load, so every ayat in one result uses the same script
            // and translation language.
            val arabicType = settingsRepository.arabicType
            val translationLang = settingsRepository.translationLanguage

            val bookmarkFolders = bookmarkFolderDao.getBookmarkFolderAndBookmarks()

            // `numberOfAyats` is the bookmark count, so a folder with no bookmarks gets 0 and an
            // empty `ayatList`.
            val items = bookmarkFolders.map { bookmarkFolder ->
                BookmarkFolderAndAyatsItem(
                    folder = bookmarkFolder.bookmarkFolder,
                    numberOfAyats = bookmarkFolder.bookmarks.size,
                    ayatList = bookmarkFolder.bookmarks.map { bookmark ->
                        ayatRepository.getAyat(
                            suratNumber = bookmark.suratNumber,
                            ayatNumber = bookmark.ayatNumber,
                            arabicType = arabicType,
                            translationLang = translationLang
                        )!!
                    }
                )
            }

            // Assigning `value` directly is allowed here because `viewModelScope` runs on the main
            // dispatcher.
            _bookmarkFolderList.value = items
        }
    }
}
