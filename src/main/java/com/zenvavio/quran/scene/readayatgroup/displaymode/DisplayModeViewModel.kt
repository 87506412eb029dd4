/*
 * Holds the bottom sheet's display settings as LiveData and copies changes into
 * SettingsRepository. loadData reads the stored values in, and each setter updates its LiveData
 * and saves right away, so the screen and stored settings change together.
 */
package com.zenvavio.quran.scene.readayatgroup.displaymode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DisplayModeViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    val ayatViewModeLiveData = MutableLiveData<AyatViewMode>()
    val showArabic = MutableLiveData<Boolean>()
    val showTranslation = MutableLiveData<Boolean>()
    val showTransliteration = MutableLiveData<Boolean>()
    val showBadge = MutableLiveData<Boolean>()

    fun loadData() {
        ayatViewModeLiveData.value = settingsRepository.ayatViewMode
        showArabic.value = settingsRepository.showArabic
        showTranslation.value = settingsRepository.showTranslation
        showTransliteration.value = settingsRepository.showTransliteration
        // The flag is inverted: it is true while the repository reports the badge as not yet seen.
        showBadge.value = !settingsRepository.hasSeenDisplayModeBadge()
    }

    fun setAyatViewMode(mode: AyatViewMode) {
        ayatViewModeLiveData.value = mode
        settingsRepository.saveAyatViewMode(mode)
    }

    fun setShowArabic(value: Boolean) {
        showArabic.value = value
        settingsRepository.saveShowArabic(value)
    }

    fun setShowTranslation(value: Boolean) {
        showTranslation.value = value
        settingsRepository.saveShowTranslation(value)
    }

    fun setShowTransliteration(value: Boolean) {
        showTransliteration.value = value
        settingsRepository.saveShowTransliteration(value)
    }

    /**
     * Only saves the flag; showBadge keeps its current value until loadData runs again.
     */
    fun markBadgeAsSeen() {
        settingsRepository.setHasSeenDisplayModeBadge(true)
    }

    /**
     * Saves the current values again; any LiveData that is still null, as before loadData, is
     * skipped rather than written.
     */
    fun saveConfig() {
        ayatViewModeLiveData.value?.let { settingsRepository.saveAyatViewMode(it) }
        showArabic.value?.let { settingsRepository.saveShowArabic(it) }
        showTranslation.value?.let { settingsRepository.saveShowTranslation(it) }
        showTransliteration.value?.let { settingsRepository.saveShowTransliteration(it) }
    }
}
