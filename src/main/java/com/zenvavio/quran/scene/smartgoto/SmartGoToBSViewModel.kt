/*
 * Builds the go-to suggestions for a typed query and exposes them as LiveData. search trims the
 * text and asks SmartGoToService for surat/ayat, page and juz matches. It wraps each kind in its
 * Groupie item and publishes the combined list in one update. The LiveEvent fields are one-shot
 * signals for observers, and none is fired in the code here.
 */
package com.zenvavio.quran.scene.smartgoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.smartgoto.SmartGoToService
import com.zenvavio.quran.scene.smartgoto.item.JuzGoToItem
import com.zenvavio.quran.scene.smartgoto.item.PageGoToItem
import com.zenvavio.quran.scene.smartgoto.item.SuratAyatGoToItem
import com.xwray.groupie.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SmartGoToBSViewModel @Inject constructor(
    private val smartGoToService: SmartGoToService,
    private val ayatRepository: AyatRepository,
    private val juzRepository: JuzRepository
) : ViewModel() {


    /**
     * Passed to the surat/ayat search along with the query; null is allowed.
     */
    var currentSurat: Surat? = null

    private val _searchResultItems = MutableLiveData<List<Item<*>>>()
    val searchResultItems: LiveData<List<Item<*>>>
        get() = _searchResultItems

    private var expectResult: Boolean = false

    val clearListEvent = LiveEvent<Unit>()
    val openSuratEvent = LiveEvent<Surat>()
    val openAyatEvent = LiveEvent<Ayat>()
    val openJuzEvent = LiveEvent<Juz>()
    val returnSuratResultEvent = LiveEvent<Surat>()
    val returnAyatResultEvent = LiveEvent<Ayat>()
    val returnJuzResultEvent = LiveEvent<Juz>()

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. Results keep
     * the order surat/ayat, then page, then juz.
     */
    fun search(text: String) {
        viewModelScope.launch {
            val searchResult = mutableListOf<Item<*>>()
            searchResult.addAll(
                smartGoToService.searchSuratAyatGoTo(text.trim(), currentSurat)
                    .map { SuratAyatGoToItem(it) }
            )

            searchResult.addAll(
                smartGoToService.searchPageGoTo(text.trim())
                    .map { PageGoToItem(it) }
            )

            searchResult.addAll(
                smartGoToService.searchJuzGoTo(text.trim())
                    .map { JuzGoToItem(it) }
            )

            // Uses value rather than postValue because viewModelScope runs on the main thread. The
            // whole list is replaced, and it is empty if nothing matched.
            _searchResultItems.value = searchResult
        }
    }
}
