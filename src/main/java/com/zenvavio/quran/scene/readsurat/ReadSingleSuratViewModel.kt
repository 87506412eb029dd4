/*
 * Extends the shared ayat-group ViewModel for one surat by passing every injected dependency
 * straight to the base class. It overrides three sticky EventBus handlers so that scroll requests
 * act only when they point into the loaded surat (ayatGroup). The ayat and juz handlers start a
 * coroutine that polls ayatLoaded every 50 ms before they act. The surat handler acts at once. A
 * sticky event is removed only when it matches, so an event for another surat stays posted for
 * later subscribers.
 */
package com.zenvavio.quran.scene.readsurat

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@HiltViewModel
class ReadSingleSuratViewModel @Inject constructor(
        @ApplicationContext context                         : Context,
        ayatFetcherFactory                                  : AyatFetcherFactory,
        settingsRepository                                  : SettingsRepository,
        wordByWordRepository                                : WordByWordRepository,
        ayatRepository                                      : AyatRepository,
        savedStateHandle                                    : SavedStateHandle,
        bookmarkDao                                         : BookmarkDao,
        lastReadService                                     : LastReadService,
        juzRepository                                       : JuzRepository,
        quranUtils                                          : QuranUtils,
        generalDataRepository                               : GeneralDataRepository,
        userRepository                                      : UserRepository
) : ReadSingleAyatGroupViewModel(
        context,
        settingsRepository,
        ayatFetcherFactory,
        lastReadService,
        wordByWordRepository,
        ayatRepository,
        savedStateHandle,
        bookmarkDao,
        juzRepository,
        quranUtils,
        generalDataRepository,
        userRepository
) {

    /**
     * Being sticky, an event posted before this subscriber registers is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true)
    override fun onScrollToAyat(event: ScrollToAyatEvent) {
        // Runs in viewModelScope, so the polling stops when the ViewModel is cleared. The loop has
        // no other timeout.
        viewModelScope.launch {
            // Wait until the ayat list has been loaded
            while (!ayatLoaded)
                delay(50)

            // The ayat's surat is compared with the loaded group. A mismatch does nothing and
            // leaves the event sticky.
            if (event.ayat.surat == ayatGroup) {
                scrollToAyat.value = event.ayat
                // Removing the handled event stops it from being delivered again and re-scrolling
                // the next time a subscriber registers.
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    @Subscribe(sticky = true)
    override fun onScrollToSurat(event: ScrollToSuratEvent) {
        // There is no wait for loading here, because scrolling to the top needs no particular ayat
        // to be present.
        if (event.surat == ayatGroup) {
            scrollToTop.value = Unit
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true)
    override fun onScrollToJuz(event: ScrollToJuzEvent) {
        viewModelScope.launch {
            // Wait until the ayat list has been loaded
            while (!ayatLoaded)
                delay(50)

            // Looks up the juz's first ayat using the current Arabic type and translation
            // language. If that juz begins inside another surat, the check below fails and the
            // event stays posted.
            val ayat = ayatRepository.getFirstAyatInJuz(event.juz, settingsRepository.arabicType, settingsRepository.translationLanguage)

            if (ayat.surat == ayatGroup) {
                scrollToAyat.value = ayat
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }
}
