/*
 * Loads a run of consecutive ayahs from a given start ayah, moving on to later surahs when one
 * runs out, and exposes the list, the current page index and a "surah name:ayah number" title as
 * LiveData. init stores the start point and count, then loads in viewModelScope. When loading
 * ends, the position resets to 0 and the title follows the first ayah. onPageChanged later updates
 * the position and title from the loaded list, so before loading finishes it changes only the
 * position.
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AyahTranslationViewModel
@Inject constructor(
        private val ayatRepository: AyatRepository,
        private val settingsRepository: SettingsRepository
): ViewModel() {
    private var suratNumber : Int = 0
    private var startAyahNumber : Int = 0

    private val _ayahListData = MutableLiveData<List<Ayat>>()
    val ayahListData : LiveData<List<Ayat>> = _ayahListData

    private val _currentPosition = MutableLiveData<Int>()
    val currentPosition : LiveData<Int> = _currentPosition

    private val _title = MutableLiveData<String>()
    val title : LiveData<String> = _title

    private var ayahCount = 1

    // ayahCount caps the list size. For example, starting at ayah 5 of a 7-ayah surah with a count
    // of 4 gives ayahs 5, 6 and 7, then ayah 1 of the next surah, because the loop treats a null
    // from getAyat as the end of a surah.
    fun init(ayat: Ayat, ayahCount: Int = 20) {
        suratNumber = ayat.surat.number
        startAyahNumber = ayat.number
        this.ayahCount = ayahCount

        loadAyahList()
    }

    private fun loadAyahList() {
        viewModelScope.launch {
            try {
                val arabicType = settingsRepository.arabicType
                val translationLang = settingsRepository.translationLanguage
                val transliterationType = settingsRepository.transliterationType

                val ayahList = mutableListOf<Ayat>()
                var currentSurahNum = suratNumber
                var currentAyahNum = startAyahNumber
                var countChecked = 0

                // Fetch up to ayahCount ayahs, continuing into the following surahs
                while (countChecked < ayahCount && currentSurahNum <= 114) {
                    val ayat = ayatRepository.getAyat(
                        currentSurahNum,
                        currentAyahNum,
                        arabicType,
                        translationLang,
                        transliterationType
                    )

                    if (ayat != null) {
                        ayahList.add(ayat)
                        countChecked++
                        currentAyahNum++
                    } else {
                        // Surah ended, move to next surah
                        currentSurahNum++
                        currentAyahNum = 1
                    }
                }

                _ayahListData.postValue(ayahList)
                _currentPosition.postValue(0) // Always default to first
                // The title reads the local list rather than _ayahListData, because postValue
                // applies on the main thread later and the LiveData value may not be set yet.
                updateTitle(0, ayahList)

            } catch (e: Exception) {
                // Failures are only logged; the LiveData values keep whatever they held before.
                Timber.e(e, "Error loading ayah list")
            }
        }
    }

    fun onPageChanged(position: Int) {
        _currentPosition.value = position
        // The list is null until the first load posts, so early page changes update only the
        // position.
        _ayahListData.value?.let {
            updateTitle(position, it)
        }
    }

    private fun updateTitle(position: Int, ayahList: List<Ayat>) {
        // An out-of-range position, or an empty list, leaves the previous title unchanged.
        if (position in ayahList.indices) {
            val ayat = ayahList[position]
            _title.value = "${ayat.surat.name}:${ayat.number}"
        }
    }
}
