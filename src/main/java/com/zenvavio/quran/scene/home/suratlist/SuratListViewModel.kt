/*
 * Drives the surat list screen. loadData runs any pending Sembast migration, caches the last-read
 * shortcut, loads surats in the configured translation language and builds the Groupie item list.
 * That list always begins with the cached shortcut (when present) and a filter row; edits in the
 * filter row call updateFilter, which rebuilds the rest of the list. lastRead is filled separately
 * by loadLastReadAyat, and the rating event depends on stored usage data.
 */
package com.zenvavio.quran.scene.home.suratlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.datamigration.SembastMigrator
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.GeneralDataRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.smartgoto.SmartGoToService
import com.zenvavio.quran.module.stats.service.UsageCounterService
import com.zenvavio.quran.scene.smartgoto.item.SuratAyatGoToItem
import com.xwray.groupie.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SuratListViewModel @Inject constructor(
    private val suratRepository: SuratRepository,
    private val ayatRepository: AyatRepository,
    private val juzRepository: JuzRepository,
    private val settingsRepository: SettingsRepository,
    private val lastReadService: LastReadService,
    private val sembastMigrator: SembastMigrator,
    private val generalDataRepository: GeneralDataRepository,
    private val usageCounterService: UsageCounterService,
    private val smartGoToService: SmartGoToService,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _suratList = MutableLiveData<List<Surat>>()
    private val _lastReadAyat = MutableLiveData<LastReadShortcutItem>()
    private val _items = MutableLiveData<List<Item<*>>>()
    /**
     * Only loadData assigns this, so loadLastReadAyat leaves the shortcut in items unchanged until
     * loadData runs again.
     */
    private var lastReadItemCache: LastReadShortcutItem? = null
    /**
     * A blank value means no filter: every surat is listed.
     */
    private var currentFilterText: String = ""
    val showRatingDialogEvent = LiveEvent<Unit>()
    private var suratLoaded = false

    data class LastReadViewModel(val ayat: Ayat, val readLocation: ReadLocation)

    val suratList: LiveData<List<Surat>>
        get() = _suratList
    val lastRead: LiveData<LastReadShortcutItem>
        get() = _lastReadAyat
    val items: LiveData<List<Item<*>>>
        get() = _items

    fun loadData() {
        viewModelScope.launch {
            Timber.d("Sembast data exist: ${sembastMigrator.isSembastDataExist()}")
            // Migration runs before any repository read so the list reflects migrated data.
            // Deleting the old data afterwards makes this check false on later runs. If migrate
            // throws, deletion and the rest of the loading are skipped.
            if(sembastMigrator.isSembastDataExist()) {
                sembastMigrator.migrate()
                sembastMigrator.deleteSembastData()
            }

            // The cache is filled before rebuildItems so the shortcut can head the list.
            lastReadItemCache = getLastReadItem()
            val translationLang: TranslationLang = settingsRepository.translationLanguage
            _suratList.value = suratRepository.listSurat(translationLang)
            rebuildItems()
        }
    }

    suspend fun getAyat(surat: Surat, ayatNumber: Int): Ayat {
        // The !! throws a NullPointerException when the repository finds no such ayat.
        return ayatRepository.getAyat(surat.number, ayatNumber)!!
    }

    private suspend fun rebuildItems() {
        // Before loadData sets the surats, this list is empty, so only the shortcut and the filter
        // row appear.
        val suratList = _suratList.value ?: emptyList()
        val items = mutableListOf<Item<*>>()

        lastReadItemCache?.let { items.add(it) }

        // The current query is passed in so the rebuilt filter row keeps the typed text.
        items.add(
            FilterSuratItem(
                filterListener = { query -> updateFilter(query) },
                currentQuery = currentFilterText
            )
        )

        if (currentFilterText.isBlank()) {
            items.addAll(suratList.map { surat -> SuratItem(surat) })
            _items.value = items
        } else {
            val searchQuery = currentFilterText.lowercase()
            // Results are computed from the lowercased query.
            val results = smartGoToService.searchSuratAyatGoTo(searchQuery)
            // Results pointing past the first ayat are shown as ayat shortcuts, otherwise the surat list is filtered
            if(results.any { it.ayatNumber > 1 }) {
                items.addAll(results.map { SuratAyatGoToItem(it) })
                _items.value = items
            } else {
                val results = smartGoToService.searchSuratAyatGoTo(searchQuery)
                // Example: if every result is at ayat 1 and the results point to surats 2 and 36,
                // only those two surats are shown. They keep the order of suratList, not the order
                // of the results.
                val matchingSuratIds = results.map { it.surat.number }
                items.addAll(suratList.filter { matchingSuratIds.contains(it.number) }.map { SuratItem(it) })
                _items.value = items
            }
        }
    }

    private fun updateFilter(newText: String) {
        // An unchanged text returns early, so no rebuild is launched for it. Each distinct change
        // launches its own rebuild, and the last one to finish sets items.
        if (newText == currentFilterText) return
        currentFilterText = newText
        
        viewModelScope.launch {
            rebuildItems()
        }
    }

    private suspend fun getLastReadItem() : LastReadShortcutItem? {
        // With no stored last-read location there is no shortcut, and the caller gets null.
        val lastReadEntity = lastReadService.getLastRead() ?: return null
        val translationLang = settingsRepository.translationLanguage
        val arabicType = settingsRepository.arabicType
        // The ayat is loaded with the current Arabic type and translation. The !! throws if the
        // stored location no longer resolves to an ayat.
        val ayat: Ayat = ayatRepository.getAyat(
            lastReadEntity.suratNumber,
            lastReadEntity.ayatNumber,
            arabicType,
            translationLang
        )!!
        val juz: Juz = juzRepository.getJuz(ayat.juzNumber)

        // The percentage describes how far this ayat lies within its juz. It is shown by the
        // shortcut item.
        val ayatPercentage: Double = ayat.getProgressPercentageInJuz(juz)

        return LastReadShortcutItem(
            context = context,
            ayat = ayat,
            readLocation = lastReadEntity.readLocation,
            percentage = ayatPercentage,
            juz = juz,
        )
    }

    /**
     * This only updates lastRead and not lastReadItemCache.
     */
    fun loadLastReadAyat() {
        viewModelScope.launch {
            _lastReadAyat.value = getLastReadItem()
        }
    }

    fun checkIfShouldShowRatingDialog() {
        viewModelScope.launch {
            val hasShownRatingDialog = generalDataRepository.hasBeenShownRatingDialog()
            val usageCounter = usageCounterService.getUsageCounter()
            Timber.d("Usage counter: $usageCounter")
            // The comparison is strict: a counter of 10 shows nothing, while 11 fires the event if
            // the dialog was never shown.
            if(!hasShownRatingDialog && usageCounter > 10) {
                showRatingDialogEvent.value = Unit
            }
        }
    }

    /**
     * Once stored, hasBeenShownRatingDialog is true, so later checks no longer fire the event.
     */
    fun setRatingDialogShown() {
        viewModelScope.launch {
            generalDataRepository.setRatingDialogAsShown()
        }
    }
}
