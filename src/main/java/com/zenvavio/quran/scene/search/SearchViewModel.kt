/*
 * Searches ayat through the repository and publishes the result list, the result count and whether
 * the count is shown, each as LiveData. The search uses the translation language and Arabic type
 * from the settings. Each call to search cancels the previous coroutine, so a later call replaces
 * the results of an earlier one that has not finished yet.
 */
package com.zenvavio.quran.scene.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val ayatRepository: AyatRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val _searchResultAyatList = MutableLiveData<List<Ayat>>()

    val searchResultAyatList: LiveData<List<Ayat>>
        get() = _searchResultAyatList

    private val _resultCount = MutableLiveData<Int>()

    val resultCount: LiveData<Int>
        get() = _resultCount

    private val _resultCountVisible = MutableLiveData<Boolean>()

    val resultCountVisible: LiveData<Boolean>
        get() = _resultCountVisible

    /**
     * Set only once results are published, so it always matches the list currently shown.
     */
    var keyword = ""

    private var searchJob: Job? = null

    fun search(keyword: String) {
        // Stops an earlier search that is still running so it cannot publish stale results after
        // this one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A keyword made only of whitespace clears the list and hides the count. It leaves
            // resultCount and keyword unchanged.
            if (keyword.trim().isEmpty()) {
                _searchResultAyatList.value = emptyList()
                _resultCountVisible.value = false
            } else {
                val translationLanguage = settingsRepository.translationLanguage
                val arabicType = settingsRepository.arabicType
                Timber.d("searching for $keyword")
                val ayatList = ayatRepository.searchAyat(
                    keyword,
                    arabicType,
                    translationLanguage
                )
                Timber.d("search result: ${ayatList.size}")
                // delay is cancellable, so a search replaced during these 50 ms stops here without
                // publishing anything.
                delay(50)
                // Assigned before the list is posted, so observers of the list can read the
                // keyword that produced it.
                this@SearchViewModel.keyword = keyword
                _searchResultAyatList.value = ayatList
                _resultCount.value = ayatList.size
                _resultCountVisible.value = true
            }
        }
    }

}
