/*
 * Drives the juz reading screen, reusing the ayat-group base logic and changing only how sticky
 * EventBus scroll requests are handled. Each handler checks that the requested target belongs to
 * this page's juz. On a match it sets the matching scroll value and removes the sticky event, so
 * other juz pages do not act on it. Requests for another juz stay sticky for the page that owns
 * it. The handlers cast ayatGroup to Juz, so the group must always be a Juz here.
 */
package com.zenvavio.quran.scene.readjuz

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.module.quran.service.QuranUtils
import com.zenvavio.quran.module.setting.repository.GeneralDataRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatFetcherFactory
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupViewModel
import com.zenvavio.quran.scene.readsurat.ScrollToAyatEvent
import com.zenvavio.quran.scene.readsurat.ScrollToJuzEvent
import com.zenvavio.quran.scene.readsurat.ScrollToSuratEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@HiltViewModel
class ReadSingleJuzViewModel @Inject constructor(
        @ApplicationContext context: Context,
        ayatFetcherFactory: AyatFetcherFactory,
        settingsRepository: SettingsRepository,
        wordByWordRepository: WordByWordRepository,
        ayatRepository: AyatRepository,
        savedStateHandle: SavedStateHandle,
        bookmarkDao: BookmarkDao,
        lastReadService: LastReadService,
        juzRepository: JuzRepository,
        quranUtils: QuranUtils,
        generalDataRepository: GeneralDataRepository,
        userRepository: UserRepository) : ReadSingleAyatGroupViewModel(
        context,
        settingsRepository,
        ayatFetcherFactory,
        lastReadService,
        wordByWordRepository,
        ayatRepository,
        savedStateHandle, bookmarkDao, juzRepository, quranUtils, generalDataRepository, userRepository) {


    /**
     * With sticky = true, an event posted before this object registers is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true)
    override fun onScrollToAyat(event: ScrollToAyatEvent) {
        Timber.d("onScrollToAyat")
        // The 50 ms polling runs in viewModelScope, so the loop ends if the view model is cleared
        // before the ayat load finishes.
        viewModelScope.launch {
            // Wait until the ayat list of this juz has been loaded
            while (!ayatLoaded) {
                delay(50)
            }
            // For example, an ayat in juz 3 on the juz 2 page sets nothing, and the event stays
            // sticky.
            if (event.ayat.juzNumber == (ayatGroup as Juz).number) {
                scrollToAyat.value = event.ayat
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    @Subscribe(sticky = true)
    override fun onScrollToSurat(event: ScrollToSuratEvent) {
        viewModelScope.launch {
            while (!ayatLoaded) {
                delay(50)
            }
            // Ayat 1 of the target surat gives the juz where that surat begins. A surat that
            // begins in another juz is left to that page. A null result throws inside the
            // coroutine.
            val firstAyatSurat = ayatRepository.getAyat(event.surat.number, 1, settingsRepository.arabicType, settingsRepository.translationLanguage)
            if (firstAyatSurat!!.juzNumber == (ayatGroup as Juz).number) {
                scrollToSurat.value = event.surat
                EventBus.getDefault().removeStickyEvent(event)
            }
        }

    }

    @Subscribe(sticky = true)
    override fun onScrollToJuz(event: ScrollToJuzEvent) {
        // This handler does not wait for the ayat list, because it compares only the juz itself
        // with ayatGroup by equals. Unit is a bare signal to scroll to the top.
        if (event.juz == ayatGroup) {
            scrollToTop.value = Unit
            EventBus.getDefault().removeStickyEvent(event)
        }

    }

}
