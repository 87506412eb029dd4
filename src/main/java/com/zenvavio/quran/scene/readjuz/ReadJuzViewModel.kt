/*
 * Routes navigation on a juz-reading screen to a surat, ayat or juz, choosing the path by the
 * current ayatViewMode. In continuous mode each method finds a starting ayat, stores it in
 * initialAyat and reloads with loadContinuousAyatData(true). In any other mode it sets
 * showAyatGroupAnimate and showAyatGroup to the juz to display, then posts a sticky EventBus
 * scroll event naming the target. Because the event is sticky, EventBus keeps it for subscribers
 * that register after the group changes. All work runs in viewModelScope, so pending navigation is
 * cancelled when the view model is cleared.
 */
package com.zenvavio.quran.scene.readjuz

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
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
import com.zenvavio.quran.scene.readsurat.AyatGroupListFetcher
import com.zenvavio.quran.scene.readsurat.ScrollToAyatEvent
import com.zenvavio.quran.scene.readsurat.ScrollToJuzEvent
import com.zenvavio.quran.scene.readsurat.ScrollToSuratEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Hilt injects every dependency and forwards it unchanged to ReadAyatGroupViewModel; only the
 * fetcher is picked by the "juz" name qualifier.
 */
@HiltViewModel
class ReadJuzViewModel @Inject constructor(
    @ApplicationContext context: Context,
    suratRepository: SuratRepository,
    ayatRepository: AyatRepository,
    settingsRepository: SettingsRepository,
    murattalRulesRepository: MurattalRulesRepository,
    playAllRuleRepository: PlayAllRuleRepository,
    playCurrentSuratRuleRepository: PlayCurrentSuratRuleRepository,
    playSpecificAyatRuleRepository: PlaySpecificAyatRuleRepository,
    @Named("juz") ayatGroupListFetcher: AyatGroupListFetcher,
    juzRepository: JuzRepository,
    reciterManager: ReciterManager,
    lastReadService: LastReadService,
    bookmarkDao: BookmarkDao
) : ReadAyatGroupViewModel(
    context = context,
    suratRepository = suratRepository,
    ayatRepository = ayatRepository,
    juzRepository = juzRepository,
    settingsRepository = settingsRepository,
    murattalRulesRepository = murattalRulesRepository,
    playAllRuleRepository = playAllRuleRepository,
    playCurrentSuratRuleRepository = playCurrentSuratRuleRepository,
    playSpecificAyatRuleRepository = playSpecificAyatRuleRepository,
    ayatGroupListFetcher = ayatGroupListFetcher,
    reciterManager = reciterManager,
    lastReadService = lastReadService,
    bookmarkDao = bookmarkDao
) {

    /**
     * Resolves the surat's first ayat using the current Arabic script type and translation
     * language, so the loaded data matches the reader's settings.
     */
    override fun goToSurat(surat: Surat) {
        viewModelScope.launch {
            val mode = ayatViewMode.value
            val arabicType = settingsRepository.arabicType
            val lang = settingsRepository.translationLanguage
            when (mode) {
                AyatViewMode.CONTINUOUS -> {
                    val ayat = ayatRepository.getAyat(surat.number, 1, arabicType, lang)
                    // If the lookup returns null in continuous mode, initialAyat is left as it was
                    // and nothing reloads.
                    ayat?.let {
                        initialAyat = it
                        loadContinuousAyatData(true)
                    }
                }
                else -> {
                    // Grouped view: show the juz containing the surat's first ayat
                    val ayat = ayatRepository.getAyat(surat.number, 1, arabicType, lang)!!
                    // Direct jumps turn animation off, unlike goToJuz, which uses the caller's
                    // choice.
                    showAyatGroupAnimate.value = false
                    // The juz is taken from ayat 1's juzNumber, so a surat whose first ayat sits
                    // in juz 2 shows juz 2 even if later ayat fall in juz 3.
                    showAyatGroup.value = juzRepository.getJuz(ayat.juzNumber)
                    // Posted after showAyatGroup is set, so the scroll targets the surat inside
                    // the juz just selected.
                    EventBus.getDefault().postSticky(ScrollToSuratEvent(surat))
                }
            }
        }
    }

    /**
     * Unlike goToSurat and goToJuz, this needs no repository lookup in continuous mode because the
     * target ayat is passed in.
     */
    override fun goToAyat(ayat: Ayat) {
        Timber.d("goToAyat")
        viewModelScope.launch {
            when (ayatViewMode.value) {
                AyatViewMode.CONTINUOUS -> {
                    initialAyat = ayat
                    loadContinuousAyatData(true)
                }
                else -> {
                    showAyatGroupAnimate.value = false
                    // The group shown is the juz recorded on the ayat itself.
                    showAyatGroup.value = juzRepository.getJuz(ayat.juzNumber)
                    EventBus.getDefault().postSticky(ScrollToAyatEvent(ayat))
                }
            }
        }
    }

    /**
     * animate only affects the grouped view; continuous mode ignores it.
     */
    override fun goToJuz(juz: Juz, animate: Boolean) {
        viewModelScope.launch {
            when (ayatViewMode.value) {
                AyatViewMode.CONTINUOUS -> {
                    val arabicType = settingsRepository.arabicType
                    val lang = settingsRepository.translationLanguage
                    // Starts continuous reading at the juz's first ayat; a null result leaves the
                    // screen unchanged.
                    ayatRepository.getFirstAyatInJuz(juz, arabicType, lang)?.let {
                        initialAyat = it
                        loadContinuousAyatData(true)
                    }
                }
                else -> {
                    // The juz passed in is shown as it is, with no repository lookup, unlike
                    // goToSurat and goToAyat.
                    showAyatGroupAnimate.value = animate
                    showAyatGroup.value = juz
                    // Sticky, so a list that attaches after the group switch can still scroll to
                    // the juz.
                    EventBus.getDefault().postSticky(ScrollToJuzEvent(juz))
                }
            }
        }
    }
}
