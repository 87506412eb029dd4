/*
 * Moves the surat reading screen to a chosen surat, ayat or juz. Each move runs in viewModelScope
 * and branches on the view mode. In continuous mode it finds a starting ayat, stores it as
 * initialAyat and reloads the continuous list. Otherwise it sets the animate flag and the surat to
 * show, then posts a sticky scroll event so that a subscriber that registers later still gets the
 * target.
 */
package com.zenvavio.quran.scene.readsurat

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository
import com.zenvavio.quran.module.murattal.service.ReciterManager
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupViewModel
import com.zenvavio.quran.scene.readayatgroup.loadContinuousAyatData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * All dependencies pass straight to the shared reading view model; the list fetcher is the one
 * bound to the name "surat".
 */
@HiltViewModel
class ReadSuratViewModel @Inject constructor(
    @ApplicationContext context: Context,
    suratRepository: SuratRepository,
    ayatRepository: AyatRepository,
    juzRepository: JuzRepository,
    settingsRepository: SettingsRepository,
    murattalRulesRepository: MurattalRulesRepository,
    playAllRuleRepository: PlayAllRuleRepository,
    playCurrentSuratRuleRepository: PlayCurrentSuratRuleRepository,
    playSpecificAyatRuleRepository: PlaySpecificAyatRuleRepository,
    @Named("surat")
    ayatGroupListFetcher: AyatGroupListFetcher,
    reciterManager: ReciterManager,
    lastReadService: LastReadService,
    bookmarkDao: BookmarkDao
) : ReadAyatGroupViewModel(
    context,
    suratRepository,
    ayatRepository,
    juzRepository,
    settingsRepository,
    murattalRulesRepository,
    playAllRuleRepository,
    playCurrentSuratRuleRepository,
    playSpecificAyatRuleRepository,
    ayatGroupListFetcher,
    reciterManager,
    lastReadService,
    bookmarkDao
) {

    override fun goToSurat(surat: Surat) {
        viewModelScope.launch {
            if (ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                // Looks up ayat 1 of the surat in the user's current Arabic type and translation
                // language.
                val initialAyat = ayatRepository.getAyat(
                    surat.number,
                    1,
                    settingsRepository.arabicType,
                    settingsRepository.translationLanguage
                )
                // If no ayat is found, the call does nothing: initialAyat keeps its old value and
                // no reload runs.
                initialAyat?.let {
                    this@ReadSuratViewModel.initialAyat = it
                    loadContinuousAyatData(true)
                }
            } else {
                // Only a flag that is not set yet becomes false; an animate choice already made,
                // for example true from an earlier juz move, is kept.
                if (showAyatGroupAnimate.value == null) {
                    showAyatGroupAnimate.value = false
                }
                showAyatGroup.value = surat

                // The sticky post keeps this as the latest ScrollToSuratEvent for subscribers that
                // register after this call.
                EventBus.getDefault().postSticky(ScrollToSuratEvent(surat))
            }
        }
    }

    override fun goToAyat(ayat: Ayat) {
        viewModelScope.launch {
            if (ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                initialAyat = ayat
                loadContinuousAyatData(true)
            } else {
                // Unlike goToSurat, an ayat jump always resets animation to false, then shows the
                // surat that owns the ayat.
                showAyatGroupAnimate.value = false
                showAyatGroup.value = ayat.surat
                EventBus.getDefault().postSticky(ScrollToAyatEvent(ayat))
            }
        }
    }

    override fun goToJuz(juz: Juz, animate: Boolean) {
        viewModelScope.launch {
            if (ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                val initialAyat = ayatRepository.getFirstAyatInJuz(
                    juz,
                    settingsRepository.arabicType,
                    settingsRepository.translationLanguage
                )
                initialAyat?.let {
                    this@ReadSuratViewModel.initialAyat = it
                    loadContinuousAyatData(true)
                }
            } else {
                // The animate flag is set before the surat so that it is already in place when
                // showAyatGroup changes.
                showAyatGroupAnimate.value = animate
                // Shows the surat that holds the juz's first ayat, fetched with the same settings
                // as in continuous mode.
                showAyatGroup.value = ayatRepository.getFirstAyatInJuz(juz, settingsRepository.arabicType, settingsRepository.translationLanguage).surat

                EventBus.getDefault().postSticky(ScrollToJuzEvent(juz))
            }
        }
    }
}
