/*
 * Turns typed search text into three destination lists (surat/ayat, page and juz) and turns a
 * tapped destination into an event. `init` stores the current surat and the result mode, and later
 * searches and clicks read both. Searches call `SmartGoToService` and publish its results through
 * LiveData. Clicks resolve the destination inside `viewModelScope` and emit one event from a pair:
 * either an open event or a return-result event.
 */
package com.zenvavio.quran.scene.smartgoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.smartgoto.SmartGoToService
import com.zenvavio.quran.module.smartgoto.model.JuzGoTo
import com.zenvavio.quran.module.smartgoto.model.PageGoTo
import com.zenvavio.quran.module.smartgoto.model.SuratAyatGoTo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SmartGoToViewModel @Inject constructor(
    private val smartGoToService: SmartGoToService,
    private val ayatRepository: AyatRepository,
    private val juzRepository: JuzRepository,
) : ViewModel() {
    var currentSurat: Surat? = null
    /**
     * Decides, in every click handler, whether the returnXResultEvent or the openXEvent is fired.
     * It is false until `init` sets it, so clicks open content by default.
     */
    private var expectResult: Boolean = false

    private val _suratAyatGoToList = MutableLiveData<List<SuratAyatGoTo>>()
    private val _pageGoToList = MutableLiveData<List<PageGoTo>>()
    private val _juzGoToList = MutableLiveData<List<JuzGoTo>>()

    val suratAyatGoToList: LiveData<List<SuratAyatGoTo>>
        get() = _suratAyatGoToList

    val pageGoToList: LiveData<List<PageGoTo>>
        get() = _pageGoToList

    val juzGoToList: LiveData<List<JuzGoTo>>
        get() = _juzGoToList

    val clearListEvent = LiveEvent<Unit>()
    val openSuratEvent = LiveEvent<Surat>()
    val openAyatEvent = LiveEvent<Ayat>()
    val openJuzEvent = LiveEvent<Juz>()
    val returnSuratResultEvent = LiveEvent<Surat>()
    val returnAyatResultEvent = LiveEvent<Ayat>()
    val returnJuzResultEvent = LiveEvent<Juz>()
    val scrollToSuratEvent = LiveEvent<Surat>()

    fun init(currentSurat: Surat? = null, expectResult: Boolean = false) {
        this.currentSurat = currentSurat
        this.expectResult = expectResult
    }

    /**
     * Each call starts a new coroutine, and the three lists are filled one after another from the
     * service in the order shown.
     */
    fun searchDestinations(text: String) {
        viewModelScope.launch {
            // Fired before any list is replaced, so observers can empty their displays before the
            // new results arrive.
            clearListEvent.value = Unit
            _suratAyatGoToList.value = smartGoToService.searchSuratAyatGoTo(text, currentSurat)
            // Emitted only when a current surat was given to `init`, and only after the surat/ayat
            // list is set. The scroll target is then already inside the new list.
            currentSurat?.let {
                scrollToSuratEvent.value = it
            }
            _pageGoToList.value = smartGoToService.searchPageGoTo(text)
            _juzGoToList.value = smartGoToService.searchJuzGoTo(text)
        }
    }

    fun onSuratAyatGoToClicked(suratAyatGoTo: SuratAyatGoTo) {
        // Ayat number 1 stands for the whole surat and emits the Surat itself with no repository
        // lookup. For example, surat 2 with ayat 1 emits a Surat event, while surat 2 with ayat 5
        // loads the Ayat first.
        if (suratAyatGoTo.ayatNumber == 1) {
            if (expectResult) returnSuratResultEvent.value = suratAyatGoTo.surat
            else openSuratEvent.value = suratAyatGoTo.surat
        } else {
            viewModelScope.launch {
                // The ayat is loaded with a fixed IndoPak Arabic script and Indonesian
                // translation.
                val ayat = ayatRepository.getAyat(
                    suratAyatGoTo.surat.number,
                    suratAyatGoTo.ayatNumber,
                    ArabicType.INDOPAK,
                    TranslationLang.INDONESIA
                )!!
                if (expectResult) returnAyatResultEvent.value = ayat
                else openAyatEvent.value = ayat
            }
        }
    }

    fun onPageGoToClicked(pageGoTo: PageGoTo) {
        viewModelScope.launch {
            // A page destination resolves to the first ayat on that page, so consumers receive an
            // Ayat event rather than a page.
            val ayat = ayatRepository.getFirstAyatOnPage(
                pageGoTo.pageNumber,
                ArabicType.INDOPAK,
                TranslationLang.INDONESIA
            )!!
            if (expectResult) returnAyatResultEvent.value = ayat
            else openAyatEvent.value = ayat
        }
    }

    fun onJuzGoToClicked(juzGoTo: JuzGoTo) {
        viewModelScope.launch {
            // The juz is looked up by number alone, and its result goes through the juz-specific
            // pair of events.
            val juz = juzRepository.getJuz(juzGoTo.juzNumber)
            if (expectResult) returnJuzResultEvent.value = juz
            else openJuzEvent.value = juz
        }
    }
}
