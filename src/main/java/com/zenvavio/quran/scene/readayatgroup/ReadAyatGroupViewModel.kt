/*
 * Holds the screen state for reading the Quran either as a paged list of ayat groups (regular or
 * word-by-word) or as one continuous scrolling list, and drives the murattal playback controls.
 * Results reach the view through LiveData fields for lasting state and LiveEvent fields for
 * one-off actions. Input comes from direct view calls and from EventBus events, received from
 * construction until onCleared. In continuous mode an inclusive window of pages,
 * minLoadedPage..maxLoadedPage, is built into Groupie items and widened one batch at a time at
 * either end. updateTopAyat records the ayat at the top of the screen so that init and
 * onDisplayModeUpdated can keep the reading position, and a tapped ayat becomes selectedAyat,
 * which the menu actions then use.
 */
package com.zenvavio.quran.scene.readayatgroup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.event.AyatStartPlayingEvent
import com.zenvavio.quran.module.murattal.event.DownloadMurattalFailedEvent
import com.zenvavio.quran.module.murattal.event.DownloadingMurattalEvent
import com.zenvavio.quran.module.murattal.event.MurattalPausedEvent
import com.zenvavio.quran.module.murattal.event.MurattalRulesUpdatedEvent
import com.zenvavio.quran.module.murattal.event.MurattalStartedEvent
import com.zenvavio.quran.module.murattal.event.MurattalStoppedEvent
import com.zenvavio.quran.module.murattal.event.ReciterUpdatedEvent
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository
import com.zenvavio.quran.module.murattal.service.ReciterManager
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.scene.readayatgroup.continuousayat.ContinuousAyatItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatDisplayConfig
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuData
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.HeaderInfo
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.BismillahItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.PageNumberItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem
import com.zenvavio.quran.scene.readsurat.AyatGroupListFetcher
import com.zenvavio.quran.scene.readsurat.AyatRowDisplayConfigUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatViewModeUpdatedEvent
import com.zenvavio.quran.scene.readsurat.GoToJuzEvent
import com.zenvavio.quran.scene.readsurat.GoToSuratEvent
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent
import com.xwray.groupie.Item
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Subclasses supply goToSurat, goToJuz and goToAyat, which the event handlers and
 * onAyatStartPlaying call. The context is passed into every ContinuousAyatItem and BismillahItem
 * this class builds.
 */
abstract class ReadAyatGroupViewModel(
    protected val context: Context,
    protected val suratRepository: SuratRepository,
    internal val ayatRepository: AyatRepository,
    protected val juzRepository: JuzRepository,
    internal val settingsRepository: SettingsRepository,
    protected val murattalRulesRepository: MurattalRulesRepository,
    protected val playAllRuleRepository: PlayAllRuleRepository,
    protected val playCurrentSuratRuleRepository: PlayCurrentSuratRuleRepository,
    protected val playSpecificAyatRuleRepository: PlaySpecificAyatRuleRepository,
    protected val ayatGroupListFetcher: AyatGroupListFetcher,
    private val reciterManager: ReciterManager,
    protected val lastReadService: LastReadService,
    protected val bookmarkDao: BookmarkDao
) : ViewModel() {

    /**
     * Written only by updateTopAyat. init and onDisplayModeUpdated read it to restore the position
     * that was on screen.
     */
    private var _topAyat: Ayat? = null
    /**
     * Set to true only after a fetch completes, so it blocks later calls but not a second call
     * made while the first fetch is still running.
     */
    private var ayatGroupListLoaded = false
    /**
     * Set on the main thread before the coroutine starts and cleared in finally, so only one page
     * batch, in either direction, runs at a time.
     */
    private var isLoadingPages = false
    /**
     * Set by onContinuousAyatTapped. The menu actions below do nothing while it is null.
     */
    private var selectedAyat: Ayat? = null

    /**
     * Assigned in init. Reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialAyatGroup: AyatGroup
    /**
     * Set by init to the top ayat or the passed ayat, and replaced by the freshly loaded ayat in
     * reloadContinuousAyatDataWithAyat. onDisplayModeUpdated falls back to it when no top ayat is
     * known.
     */
    var initialAyat: Ayat? = null
    /**
     * A cache for updateTopAyat. The juz is fetched again only when the top ayat's juzNumber
     * differs from this juz's number.
     */
    var topAyatJuz: Juz? = null
    /**
     * Holds the item index found by reloadContinuousAyatDataWithAyat. It is left unchanged when
     * the target ayat is not found in the loaded pages.
     */
    var scrollTarget: ScrollTarget? = null

    private val _ayatGroupList = MutableLiveData<List<AyatGroup>>()
    val ayatGroupList: LiveData<List<AyatGroup>>
        get() = _ayatGroupList
    private val _murattalControlVisibility = MutableLiveData<Boolean>()
    val murattalControlVisibility: LiveData<Boolean>
        get() = _murattalControlVisibility
    private val _pauseButtonVisibility = MutableLiveData<Boolean>()
    val pauseButtonVisibility: LiveData<Boolean>
        get() = _pauseButtonVisibility
    private val _playButtonVisibility = MutableLiveData<Boolean>()
    val playButtonVisibility: LiveData<Boolean>
        get() = _playButtonVisibility
    private val _nowPlayingText = MutableLiveData<String>()
    val nowPlayingText: LiveData<String>
        get() = _nowPlayingText
    private val _currentPlayingAyat = MutableLiveData<Ayat>()
    val currentPlayingAyat: LiveData<Ayat>
        get() = _currentPlayingAyat
    private val _currentReciter = MutableLiveData<Reciter>()
    val currentReciter: LiveData<Reciter>
        get() = _currentReciter
    private val _downloadFailedMessageVisibility = MutableLiveData<Boolean>()
    val downloadFailedMessageVisibility: LiveData<Boolean>
        get() = _downloadFailedMessageVisibility
    private val _downloadingMessageVisibility = MutableLiveData<Boolean>()
    val downloadingMessageVisibility: LiveData<Boolean>
        get() = _downloadingMessageVisibility
    private val _currentReciterVisibility = MutableLiveData<Boolean>()
    val currentReciterVisibility: LiveData<Boolean>
        get() = _currentReciterVisibility

    // Continuous ayat view properties
    private val _ayatViewMode = MutableLiveData<AyatViewMode>(settingsRepository.ayatViewMode)
    /**
     * Starts from the saved setting and is read again in init. onDisplayModeUpdated compares the
     * setting against this value to detect a mode change.
     */
    val ayatViewMode: LiveData<AyatViewMode>
        get() = _ayatViewMode
    /**
     * The defaults match the paged modes: tabs and pager shown, continuous list hidden. init and
     * onDisplayModeUpdated flip all three together.
     */
    private val _tabLayoutVisibility = MutableLiveData<Boolean>(true)
    val tabLayoutVisibility: LiveData<Boolean>
        get() = _tabLayoutVisibility
    private val _viewPagerVisibility = MutableLiveData<Boolean>(true)
    val viewPagerVisibility: LiveData<Boolean>
        get() = _viewPagerVisibility
    private val _continuousRecyclerViewVisibility = MutableLiveData<Boolean>(false)
    val continuousRecyclerViewVisibility: LiveData<Boolean>
        get() = _continuousRecyclerViewVisibility
    private val _continuousAyatList = MutableLiveData<List<Ayat>>()
    val continuousAyatList: LiveData<List<Ayat>>
        get() = _continuousAyatList

    // Events for continuous ayat adapter
    internal val _items = MutableLiveData<List<Item<*>>>()
    /**
     * Replaces the whole continuous list. It is used for clearing and for full reloads, while
     * appendItemsEvent and prependItemsEvent carry only the new items at either end.
     */
    val items: LiveData<List<Item<*>>> = _items

    // Events for continuous ayat adapter
    val clearItemsEvent = LiveEvent<Unit>()
    /**
     * Carries items for pages after maxLoadedPage, in page order. prependItemsEvent carries items
     * for pages before minLoadedPage, also in ascending page order.
     */
    val appendItemsEvent = LiveEvent<List<Item<*>>>()
    val prependItemsEvent = LiveEvent<List<Item<*>>>()
    val scrollToAyatInContinuousEvent = LiveEvent<Ayat>()

    // Header info
    private val _headerInfo = MutableLiveData<HeaderInfo>()
    val headerInfo: LiveData<HeaderInfo> = _headerInfo

    val scrollToPositionEvent = LiveEvent<ScrollTarget>()

    /**
     * A read-only view of _topAyat. It is null until updateTopAyat has run.
     */
    val topAyat: Ayat?
        get() = _topAyat

    val goToSuratEvent = LiveEvent<Surat>()
    val goToAyatEvent = LiveEvent<Ayat>()
    val ayatUpdatedEvent = LiveEvent<Ayat>()
    /**
     * Both events ask the view to bind to or unbind from the playback service. They are fired by
     * onStartMurattal and onMurattalStopped respectively.
     */
    val bindToMurattalServiceEvent = LiveEvent<Unit>()
    val unbindFromMurattalServiceEvent = LiveEvent<Unit>()
    val showMurattalRulesDialog = LiveEvent<MurattalRulesData>()
    val showAyatGroup = LiveEvent<AyatGroup>()
    /**
     * Set before goToSurat or goToJuz runs, so observers know whether to animate before the
     * navigation happens.
     */
    val showAyatGroupAnimate = LiveEvent<Boolean>()
    val showMurattalDownloadFailedMessage = LiveEvent<Unit>()
    val showAyatMenu = LiveEvent<AyatMenuData>()

    private val _fastScrollEnabled = MutableLiveData<Boolean>()
    val fastScrollEnabled: LiveData<Boolean>
        get() = _fastScrollEnabled

    /**
     * These bounds are inclusive and always kept within 1..MAX_PAGE.
     * reloadContinuousAyatDataWithAyat resets them, and loadNextPages and loadPreviousPages each
     * widen one of them after a batch loads successfully.
     */
    internal var minLoadedPage = 1
    internal var maxLoadedPage = 1
    /**
     * Each extension loads up to this many pages. A reload loads this many pages after the target
     * page, plus one page before it.
     */
    private val PAGES_TO_LOAD = 3
    /**
     * The upper clamp used for every page computation in this class.
     */
    internal val MAX_PAGE = 604

    init {
        EventBus.getDefault().register(this)
    }

    val showAyatMarkedAsLastReadEvent = LiveEvent<LastRead>()
    val playMurattalEvent = LiveEvent<Ayat>()
    val showAyatBookmarkedEvent = LiveEvent<AyatBookmarked>()
    val showAyatBookmarkEditedEvent = LiveEvent<Unit>()
    val shareTextEvent = LiveEvent<String>()

    /**
     * Resets the list and picks the layout for the saved view mode. Because the top ayat wins over
     * the argument, calling init again on a surviving ViewModel returns to where the reader was,
     * not to the ayat originally requested.
     */
    fun init(ayatGroup: AyatGroup, ayat: Ayat?) {
        // Store initial values
        initialAyatGroup = ayatGroup

        // Prefer the current top ayat (what's visible at top of screen) over the initial ayat
        if (_topAyat != null) {
            initialAyat = _topAyat
        } else {
            initialAyat = ayat
        }

        // Clear any existing items first
        _items.postValue(emptyList())

        // Signal clear event
        clearItemsEvent.postValue(Unit)

        // Initialize view mode from settings
        _ayatViewMode.value = settingsRepository.ayatViewMode

        // Initialize fast scroll setting
        _fastScrollEnabled.value = settingsRepository.enableFastScroll

        // Initialize based on current view mode
        when (_ayatViewMode.value) {
            // The paged modes need the group list. loadAyatGroupList returns immediately if it has
            // already loaded.
            AyatViewMode.REGULAR, AyatViewMode.WORD_BY_WORD -> {
                loadAyatGroupList()
                _tabLayoutVisibility.value = true
                _viewPagerVisibility.value = true
                _continuousRecyclerViewVisibility.value = false
            }
            // Continuous mode hides the pager and tabs and fills the recycler from a coroutine.
            AyatViewMode.CONTINUOUS -> {
                _tabLayoutVisibility.value = false
                _viewPagerVisibility.value = false
                _continuousRecyclerViewVisibility.value = true
                viewModelScope.launch { loadContinuousAyatData(false) }
            }
            null -> {}
        }
    }

    /**
     * Saves both flags before posting, so subscribers that read the settings see the new values.
     */
    fun changeRowDisplayConfig(showArabic: Boolean, showTranslation: Boolean) {
        settingsRepository.saveShowArabic(showArabic)
        settingsRepository.saveShowTranslation(showTranslation)
        EventBus.getDefault().post(AyatRowDisplayConfigUpdatedEvent())
    }

    /**
     * Only replaces the stored ayat. Unlike onAyatStartPlaying, it does not change any playing
     * flags or fire ayatUpdatedEvent.
     */
    fun updateCurrentPlayingAyat(ayat: Ayat) {
        _currentPlayingAyat.value = ayat
    }

    /**
     * Runs in a coroutine, so currentReciter updates after this call returns.
     */
    fun loadCurrentReciter() {
        viewModelScope.launch {
            _currentReciter.value = reciterManager.getCurrentReciter()
        }
    }

    fun showMurattalControl() {
        _murattalControlVisibility.value = true
    }

    /**
     * Keeps the two buttons exclusive: exactly one of pause and play is visible.
     */
    fun updatePlayingStatus(playing: Boolean) {
        _pauseButtonVisibility.value = playing
        _playButtonVisibility.value = !playing
    }

    fun onConnectedToMurattalService() {
        _murattalControlVisibility.value = true
    }

    /**
     * Unregistering here matches the register call in the init block. Without it, EventBus would
     * keep delivering events to a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()

        EventBus.getDefault().unregister(this)
    }

    /**
     * These subscribers use EventBus's default thread mode, which runs them on the posting thread.
     * They assign LiveData.value directly, which is only allowed on the main thread.
     */
    @Subscribe
    fun onMurattalStopped(murattalStoppedEvent: MurattalStoppedEvent) {
        Timber.d("Murattal stopped")

        // Clears the playing flag on the last played ayat and re-emits it so its row redraws
        // without the highlight.
        _currentPlayingAyat.value?.let {
            it.playing = false
            ayatUpdatedEvent.value = it
        }

        _murattalControlVisibility.value = false
        EventBus.getDefault().post(MurattalControlVisibilityChangedEvent(false))
        // Unbinding is requested last, after the controls are hidden and other screens are told
        // about it.
        unbindFromMurattalServiceEvent.value = Unit
    }

    @Subscribe
    fun onStartMurattal(murattalStartedEvent: MurattalStartedEvent) {
        Timber.d("Murattal started")

        _murattalControlVisibility.value = true
        _pauseButtonVisibility.value = true
        _playButtonVisibility.value = false
        // Binding is requested when playback starts, so the controls can talk to the service.
        bindToMurattalServiceEvent.value = Unit
    }

    @Subscribe
    fun onDownloadingMurattal(downloadingMurattalEvent: DownloadingMurattalEvent) {
        Timber.d("On downloading murattal")
        // Shows only the downloading message, hiding the failure message and the reciter name.
        _downloadingMessageVisibility.value = true
        _downloadFailedMessageVisibility.value = false
        _currentReciterVisibility.value = false
    }

    /**
     * Open so that subclasses can extend it. It moves the playing highlight to the new ayat and
     * updates the controls.
     */
    @Subscribe
    open fun onAyatStartPlaying(ayatStartPlayingEvent: AyatStartPlayingEvent) {
        Timber.d("Murattal ayat start playing ${ayatStartPlayingEvent.ayat.surat.name}:${ayatStartPlayingEvent.ayat.number}")

        _pauseButtonVisibility.value = true
        _playButtonVisibility.value = false
        _nowPlayingText.value =
            "${ayatStartPlayingEvent.ayat.surat.name}:${ayatStartPlayingEvent.ayat.number}"

        // Clears the highlight on the previous ayat only when it differs. For example, if 2:5 was
        // playing and 2:6 starts, 2:5 is emitted with playing false, then 2:6 with playing true.
        // Repeating 2:5 emits only 2:5.
        _currentPlayingAyat.value?.let {
            if (it.id != ayatStartPlayingEvent.ayat.id) {
                it.playing = false
                ayatUpdatedEvent.value = it
            }
        }

        ayatStartPlayingEvent.ayat.playing = true
        _currentPlayingAyat.value = ayatStartPlayingEvent.ayat
        ayatUpdatedEvent.value = ayatStartPlayingEvent.ayat
        _currentReciterVisibility.value = true
        _downloadFailedMessageVisibility.value = false
        _downloadingMessageVisibility.value = false

        // Navigate to the ayat being played unless in continuous view mode
        if (_ayatViewMode.value != AyatViewMode.CONTINUOUS) {
            // In continuous mode this skips navigation, so the reader's scroll position is left
            // alone during playback.
            goToAyat(ayatStartPlayingEvent.ayat)
        }
    }

    @Subscribe
    fun onMurattalPausedEvent(murattalPausedEvent: MurattalPausedEvent) {
        Timber.d("Murattal paused")

        _pauseButtonVisibility.value = false
        _playButtonVisibility.value = true
    }

    @Subscribe
    fun onMurattalDownloadFailed(downloadMurattalFailedEvent: DownloadMurattalFailedEvent) {
        // The one-off message fires first. Then the controls fall back to the paused layout with
        // the failure message visible.
        showMurattalDownloadFailedMessage.value = Unit

        _downloadFailedMessageVisibility.value = true
        _downloadingMessageVisibility.value = false
        _currentReciterVisibility.value = false
        _pauseButtonVisibility.value = false
        _playButtonVisibility.value = true
    }

    @Subscribe
    fun onGoToSuratEvent(goToSuratEvent: GoToSuratEvent) {
        // The animate flag is emitted before navigating so the view can apply it to the move.
        showAyatGroupAnimate.value = goToSuratEvent.animate
        goToSurat(goToSuratEvent.surat)
    }

    @Subscribe
    fun onGoToJuzEvent(goToJuzEvent: GoToJuzEvent) {
        showAyatGroupAnimate.value = goToJuzEvent.animate
        goToJuz(goToJuzEvent.juz, goToJuzEvent.animate)
    }

    /**
     * The guard is checked again here, so callers may call this freely.
     */
    fun loadAyatGroupList() {

        if (ayatGroupListLoaded) return

        viewModelScope.launch {
            _ayatGroupList.value = ayatGroupListFetcher.fetchAyatGroupList()
            // Set only after a successful fetch. If fetchAyatGroupList throws, the flag stays
            // false and a later call retries.
            ayatGroupListLoaded = true
        }
    }

    /**
     * Gathers the surat list, the active repeat scope and all three saved rules, so the dialog can
     * show every scope's settings, not only the active one.
     */
    fun onMurattalRulesClicked() {
        viewModelScope.launch {
            val murattalRules = murattalRulesRepository.getMurattalRules()
            showMurattalRulesDialog.value = MurattalRulesData(
                suratRepository.listSurat(settingsRepository.translationLanguage),
                murattalRules.repeatScope,
                playAllRuleRepository.get(),
                playCurrentSuratRuleRepository.get(),
                playSpecificAyatRuleRepository.get()
            )
        }
    }

    /**
     * Saves the scope, then only the rule for that scope. The other rules keep their stored
     * values. MurattalRulesUpdatedEvent is posted only after the save has finished.
     */
    fun updateMurattalRules(
        repeatScope: MurattalRepeatScope,
        playAllRule: PlayAllRule,
        playCurrentSuratRule: PlayCurrentSuratRule,
        playSpecificAyatRule: PlaySpecificAyatRule
    ) {
        viewModelScope.launch {
            murattalRulesRepository.setActiveRepeatScope(repeatScope)
            when (repeatScope) {
                MurattalRepeatScope.ALL -> playAllRuleRepository.save(playAllRule)
                // The current surat is the one playing.
                MurattalRepeatScope.SURAT -> playCurrentSuratRuleRepository.save(playCurrentSuratRule.apply { _currentPlayingAyat.value?.let { suratNumber = it.surat.number } })
                MurattalRepeatScope.SPECIFIC -> playSpecificAyatRuleRepository.save(playSpecificAyatRule)
            }

            EventBus.getDefault().post(MurattalRulesUpdatedEvent())
        }
    }

    /**
     * Posts ReciterUpdatedEvent only when the stored reciter is not equal to the current one, so
     * repeated calls with no change stay silent.
     */
    fun onReciterUpdated() {
        viewModelScope.launch {
            val reciter = reciterManager.getCurrentReciter()

            if (_currentReciter.value != reciter) {
                _currentReciter.value = reciter
                EventBus.getDefault().post(ReciterUpdatedEvent())
            }
        }
    }

    /**
     * Switches the layout when the saved mode differs from the shown one, keeping the reader's
     * ayat across the switch. AyatRowDisplayConfigUpdatedEvent is posted on every call, even when
     * the mode has not changed.
     */
    fun onDisplayModeUpdated() {
        val newMode = settingsRepository.ayatViewMode
        if (_ayatViewMode.value != newMode) {
            val oldMode = _ayatViewMode.value
            // postValue applies the change later on the main thread. The comparisons below
            // therefore use oldMode, captured just above, rather than reading _ayatViewMode again.
            _ayatViewMode.postValue(newMode)

            // Get the ayat to preserve position when switching modes
            val ayatToPreserve = _topAyat

            when (newMode) {
                AyatViewMode.REGULAR, AyatViewMode.WORD_BY_WORD -> {
                    _tabLayoutVisibility.postValue(true)
                    _viewPagerVisibility.postValue(true)
                    _continuousRecyclerViewVisibility.postValue(false)

                    // loadAyatGroupList also checks this flag itself.
                    if (!ayatGroupListLoaded) {
                        loadAyatGroupList()
                    }

                    // If we're switching from continuous mode, go to the ayat we were viewing
                    if (oldMode == AyatViewMode.CONTINUOUS && ayatToPreserve != null) {
                        Timber.d("Switching from continuous to regular mode, preserving ayat ${ayatToPreserve.surat.name}:${ayatToPreserve.number}")
                        // The paged view jumps to the ayat that was at the top of the continuous
                        // list.
                        goToAyatEvent.postValue(ayatToPreserve)
                    } else if (oldMode == AyatViewMode.CONTINUOUS && ayatToPreserve == null && initialAyat != null) {
                        // Fallback: if we don't have a top ayat but we have the initial ayat
                        Timber.d("Switching from continuous to regular mode, using initial ayat ${initialAyat?.surat?.name}:${initialAyat?.number}")
                        // Without a top ayat, the fallback is the ayat from init or from the last
                        // continuous reload.
                        goToAyatEvent.postValue(initialAyat!!)
                    }
                }
                AyatViewMode.CONTINUOUS -> {
                    _tabLayoutVisibility.postValue(false)
                    _viewPagerVisibility.postValue(false)
                    _continuousRecyclerViewVisibility.postValue(true)

                    // Reload continuous data when switching to continuous mode
                    // Use the current ayat that was being viewed if available
                    if (ayatToPreserve != null) {
                        Timber.d("Switching to continuous mode, preserving ayat ${ayatToPreserve?.surat?.name}:${ayatToPreserve?.number}")
                        // Rebuilds the continuous list around the preserved ayat instead of the
                        // default start.
                        reloadContinuousAyatDataWithAyat(ayatToPreserve)
                    } else {
                        viewModelScope.launch { loadContinuousAyatData(false) }
                    }
                }
                null -> {}
            }

            // Notify listeners of the view mode change
            EventBus.getDefault().post(AyatViewModeUpdatedEvent(newMode))
        }
        // Posted on every call, so rows also refresh when the method was called for a display
        // change other than the mode.
        EventBus.getDefault().post(AyatRowDisplayConfigUpdatedEvent())
    }

    // These need to be implemented by concrete classes
    abstract fun goToSurat(surat: Surat)
    /**
     * animate defaults to false. onGoToJuzEvent always passes the event's own flag.
     */
    abstract fun goToJuz(juz: Juz, animate: Boolean = false)
    abstract fun goToAyat(ayat: Ayat)

    // Continuous ayat functionality

    fun reloadContinuousAyatDataWithAyat(ayat: Ayat) {
        // Load continuous data centered around a specific ayat
        viewModelScope.launch {
            // Rebuilds the continuous list as one batch of pages around the given ayat. It resets
            // the page window and records the scroll index. Failures are logged and leave the
            // previous window bounds in place.
            try {
                // The list is cleared before the lookup, so if the ayat cannot be loaded the list
                // stays empty.
                clearItemsEvent.postValue(Unit)

                // Get fresh ayat data from repository
                val freshAyat = ayatRepository.getAyat(
                    ayat.surat.number,
                    ayat.number,
                    settingsRepository.arabicType,
                    settingsRepository.translationLanguage
                )

                // When the repository has no such ayat, the method stops after clearing. The page
                // window and initialAyat are not changed.
                if (freshAyat == null) {
                    Timber.w("Failed to reload ayat ${ayat.surat.name}:${ayat.number}")
                    return@launch
                }

                // Set initialAyat to the reloaded ayat
                initialAyat = freshAyat

                // Load pages around this specific ayat
                val targetPage = freshAyat.page

                Timber.d("Reloading ayats for page $targetPage (preserving position at ${ayat.surat.name}:${ayat.number})")

                // Reset page tracking
                minLoadedPage = maxOf(1, targetPage - 1)
                // The window is one page before the target and PAGES_TO_LOAD pages after it,
                // clamped to 1..MAX_PAGE. For example, page 10 gives 9..13, page 1 gives 1..4, and
                // page 603 gives 602..MAX_PAGE.
                maxLoadedPage = minOf(MAX_PAGE, targetPage + PAGES_TO_LOAD)

                // Build all items at once
                val allItems = mutableListOf<Item<*>>()
                // -1 means the target has not been found yet. Once it is set, later pages are not
                // searched.
                var scrollTargetIndex = -1

                for (page in minLoadedPage..maxLoadedPage) {
                    val pageItems = createItemsForPage(page)

                    // Find the position of the target ayat
                    if (scrollTargetIndex == -1) {
                        // allItems does not yet contain this page's items, so its size is the
                        // offset of the page's first item. For example, if earlier pages produced
                        // 12 items and the match is at index 3 here, the target index is 15.
                        pageItems.forEachIndexed { index, item ->
                            val isTargetSurahHeader = if (freshAyat.number == 1) {
                                item is SuratHeaderItem && item.surat.number == freshAyat.surat.number
                            } else {
                                false
                            }

                            val isTargetAyatInGroup = if (freshAyat.number != 1 && item is ContinuousAyatItem) {
                                item.getAyatList().any { it.id == freshAyat.id }
                            } else {
                                false
                            }

                            // Ayat 1 is targeted through its surat header, so the header stays
                            // visible. Any other ayat is targeted through the ContinuousAyatItem
                            // whose list contains its id.
                            if (isTargetSurahHeader || isTargetAyatInGroup) {
                                scrollTargetIndex = allItems.size + index
                            }
                        }
                    }

                    allItems.addAll(pageItems)
                }

                // Post all items at once
                _items.postValue(allItems)

                // Set scroll target if found
                if (scrollTargetIndex != -1) {
                    Timber.d("Scroll target position: $scrollTargetIndex for ayat ${freshAyat.surat.name}:${freshAyat.number}")
                    // The ayat id is passed only when the target is a ContinuousAyatItem. For a
                    // surat header it is null, since the header itself is the target.
                    scrollTarget = ScrollTarget(
                        scrollTargetIndex,
                        0,
                        if (freshAyat.number != 1) freshAyat.id else null
                    )
                }
            } catch (e: Exception) {
                // Any exception ends the rebuild. Items already posted stay, and scrollTarget
                // keeps its old value.
                Timber.e(e, "Error reloading continuous ayat data with ayat")
            }
        }
    }

    /**
     * Builds the items for one page: a PageNumberItem first, then consecutive ayat grouped per
     * surat. For example, a page holding ayat 5 to 7 of one surat and 1 to 3 of the next gives a
     * page number, a group of 5 to 7, a header, usually a bismillah, and a group of 1 to 3.
     */
    internal suspend fun createItemsForPage(pageNumber: Int): List<Item<*>> {
        val items = mutableListOf<Item<*>>()
        val ayatOnPage = ayatRepository.listAyatByPage(
            pageNumber,
            settingsRepository.arabicType,
            settingsRepository.translationLanguage
        )

        // Set bookmark and last read flags
        val lastRead = lastReadService.getLastRead()
        // Each ayat costs one bookmark lookup. markedLastRead is only ever set to true here, and
        // the last-read entry is read once per page.
        ayatOnPage.forEach { ayat: Ayat ->
            ayat.bookmarked = bookmarkDao.isBookmarked(ayat.surat.number, ayat.number)
            if (lastRead != null
                && ayat.surat.number == lastRead.suratNumber
                && ayat.number == lastRead.ayatNumber
            ) {
                ayat.markedLastRead = true
            }
        }

        // Add page number item
        items.add(PageNumberItem(pageNumber, ""))

        // Collects ayat until a surat boundary. Ayat number 1 closes the running group before the
        // new surat's header is added.
        var currentAyatGroup = mutableListOf<Ayat>()

        for (ayat in ayatOnPage) {
            if (ayat.number == 1) {
                // Before starting new surat, add current group
                if (currentAyatGroup.isNotEmpty()) {
                    items.add(
                        ContinuousAyatItem(
                            context,
                            currentAyatGroup.toList(),
                            "",
                            getAyatDisplayConfig()
                        ) { tappedAyat ->
                            onContinuousAyatTapped(tappedAyat)
                        }
                    )
                    // toList copied the buffer, so clearing it does not affect the item just
                    // built.
                    currentAyatGroup.clear()
                }

                // Add surat header
                items.add(SuratHeaderItem(ayat.surat, ""))

                // Add bismillah for most surats except Al-Fatihah and At-Taubah
                if (ayat.surat.number != 9 && ayat.surat.number != 1) {
                    // Reads the display settings each time, so every item reflects the settings at
                    // the moment its page was built.
                    items.add(BismillahItem(context, getAyatDisplayConfig().arabicType, getAyatDisplayConfig()))
                }
            }

            currentAyatGroup.add(ayat)
        }

        // Add remaining ayats in current group
        if (currentAyatGroup.isNotEmpty()) {
            // Emits the trailing group. A page with no ayat yields only the page number item.
            items.add(
                ContinuousAyatItem(
                    context,
                    currentAyatGroup.toList(),
                    "",
                    getAyatDisplayConfig()
                ) { tappedAyat ->
                    onContinuousAyatTapped(tappedAyat)
                }
            )
        }

        return items
    }

    /**
     * Appends up to PAGES_TO_LOAD pages after the window. For example, with maxLoadedPage at 13 it
     * loads 14..16. Near the end it is clamped, so 603 gives 604..604, and at MAX_PAGE it returns
     * without loading.
     */
    fun loadNextPages() {
        if (isLoadingPages || maxLoadedPage >= MAX_PAGE) {
            Timber.d("Already loading or reached max page")
            return
        }

        // Set before launching, so a second call in the same frame hits the guard.
        isLoadingPages = true
        viewModelScope.launch {
            try {
                val startPage = maxLoadedPage + 1
                val endPage = minOf(MAX_PAGE, maxLoadedPage + PAGES_TO_LOAD)

                Timber.d("Loading next pages: $startPage to $endPage")

                val newItems = mutableListOf<Item<*>>()
                for (page in startPage..endPage) {
                    newItems.addAll(createItemsForPage(page))
                }

                // The bound advances only after every page in the batch has been built. If a batch
                // fails, the same range is requested again on the next call.
                maxLoadedPage = endPage
                appendItemsEvent.postValue(newItems)
            } catch (e: Exception) {
                Timber.e(e, "Error loading next pages")
            } finally {
                isLoadingPages = false
            }
        }
    }

    /**
     * Loads up to PAGES_TO_LOAD pages before the window. With minLoadedPage at 9 it loads 6..8,
     * and at 2 it loads 1..1. At 1 it returns without loading.
     */
    fun loadPreviousPages() {
        if (isLoadingPages || minLoadedPage <= 1) {
            Timber.d("Already loading or reached first page")
            return
        }

        isLoadingPages = true
        viewModelScope.launch {
            try {
                val endPage = minLoadedPage - 1
                val startPage = maxOf(1, minLoadedPage - PAGES_TO_LOAD)

                Timber.d("Loading previous pages: $startPage to $endPage")

                val newItems = mutableListOf<Item<*>>()
                for (page in startPage..endPage) {
                    newItems.addAll(createItemsForPage(page))
                }

                // Items are built in ascending page order, so the prepended block reads top to
                // bottom just like the rest of the list.
                minLoadedPage = startPage
                prependItemsEvent.postValue(newItems)
            } catch (e: Exception) {
                Timber.e(e, "Error loading previous pages")
            } finally {
                isLoadingPages = false
            }
        }
    }

    /**
     * Stores the ayat synchronously, then builds the header asynchronously. Any error only skips
     * the header update.
     */
    fun updateTopAyat(ayat: Ayat) {
        // Store the top ayat so we can preserve it when switching view modes
        _topAyat = ayat

        viewModelScope.launch {
            try {
                // The juz is fetched again only when the ayat moves into a different juz number,
                // so scrolling within one juz makes no repository call.
                if (topAyatJuz == null || topAyatJuz!!.number != ayat.juzNumber) {
                    topAyatJuz = juzRepository.getJuz(ayat.juzNumber)
                }

                // The progress is computed against the cached juz, which by this point matches the
                // ayat's juzNumber.
                val headerInfo = HeaderInfo(
                    ayat.juzNumber,
                    ayat.surat.number,
                    ayat.surat.name,
                    ayat.surat.ayatCount,
                    ayat.page,
                    ayat.getProgressPercentageInJuz(topAyatJuz!!)
                )
                _headerInfo.postValue(headerInfo)
            } catch (e: Exception) {
                Timber.e(e, "Error updating top ayat")
            }
        }
    }

    /**
     * Remembers the tapped ayat for the menu actions. The last-read state shown in the menu comes
     * from the stored last-read entry, not from the ayat's markedLastRead flag.
     */
    fun onContinuousAyatTapped(ayat: Ayat) {
        selectedAyat = ayat
        viewModelScope.launch {
            val lastRead = lastReadService.getLastRead()
            showAyatMenu.value = AyatMenuData(
                ayat,
                lastRead != null && lastRead.suratNumber == ayat.surat.number && lastRead.ayatNumber == ayat.number,
                ayat.bookmarked
            )
        }
    }

    /**
     * Toggles based on the selected ayat's markedLastRead flag. When marked, it restores the entry
     * that undoLastRead returns. Otherwise it marks the selected ayat and clears the previous
     * ayat's marker.
     */
    fun makeSelectedAsLastRead() {
        viewModelScope.launch {
            val ayat = selectedAyat ?: return@launch

            if (ayat.markedLastRead) {
                // Undo
                val lastRead = lastReadService.undoLastRead() ?: return@launch
                // The restored ayat is loaded fresh. If undo returns nothing or the ayat is
                // missing, the method stops before any flag changes.
                val ayatNew = ayatRepository.getAyat(
                    lastRead.suratNumber,
                    lastRead.ayatNumber,
                    settingsRepository.arabicType,
                    settingsRepository.translationLanguage
                ) ?: return@launch
                // The restored entry is recorded again with its own readLocation, not with
                // ReadLocation.SURAT.
                lastReadService.setAsLastRead(lastRead.suratNumber, lastRead.ayatNumber, lastRead.readLocation)
                ayat.markedLastRead = false
                ayatNew.markedLastRead = true
                // Both rows are emitted so the marker moves visibly from the selected ayat to the
                // restored one.
                ayatUpdatedEvent.value = ayat
                ayatUpdatedEvent.value = ayatNew
                showAyatMarkedAsLastReadEvent.value = LastRead(
                    ayatNew.surat.name,
                    ayatNew.number,
                    ayatNew.getProgressPercentageInJuz(juzRepository.getJuz(ayatNew.juzNumber)),
                    ayatNew.juzNumber
                )
            } else {
                // Mark as last read
                val currentLastRead = lastReadService.getLastRead()
                // Loaded before the new entry is saved, so the old ayat's row can be cleared
                // afterwards.
                val currentAyat = currentLastRead?.let {
                    ayatRepository.getAyat(
                        it.suratNumber,
                        it.ayatNumber,
                        settingsRepository.arabicType,
                        settingsRepository.translationLanguage
                    )
                }

                lastReadService.setAsLastRead(ayat.surat.number, ayat.number, ReadLocation.SURAT)

                // When the selected ayat was already the last read, the ids match and only the
                // selected ayat is emitted.
                currentAyat?.let {
                    if (it.id != ayat.id) {
                        it.markedLastRead = false
                        ayatUpdatedEvent.value = it
                    }
                }

                ayat.markedLastRead = true
                ayatUpdatedEvent.value = ayat

                showAyatMarkedAsLastReadEvent.value = LastRead(
                    ayat.surat.name,
                    ayat.number,
                    ayat.getProgressPercentageInJuz(juzRepository.getJuz(ayat.juzNumber)),
                    ayat.juzNumber
                )
            }
        }
    }

    /**
     * Does nothing when no ayat has been tapped.
     */
    fun playSelectedAyat() {
        selectedAyat?.let {
            playMurattalEvent.value = it
        }
    }

    /**
     * Sets the flag without asking the DAO. selectedAyatBookmarkEdited instead reads the stored
     * state back.
     */
    fun selectedAyatBookmarked() {
        selectedAyat?.let {
            it.bookmarked = true
            ayatUpdatedEvent.value = it
            showAyatBookmarkedEvent.value = AyatBookmarked(it.surat.name, it.number)
        }
    }

    /**
     * Reloads the bookmark state from the DAO, so the row reflects whatever the edit left stored,
     * whether added or removed.
     */
    fun selectedAyatBookmarkEdited() {
        viewModelScope.launch {
            val ayat = selectedAyat ?: return@launch
            val isBookmarked = bookmarkDao.isBookmarked(ayat.surat.number, ayat.number)
            ayat.bookmarked = isBookmarked
            ayatUpdatedEvent.value = ayat
            showAyatBookmarkEditedEvent.value = Unit
        }
    }

    /**
     * The text is the surat name and ayat number, then the Arabic text, a blank line, and the
     * translation.
     */
    fun shareSelectedAyat() {
        selectedAyat?.let {
            val shareText = "${it.surat.name}:${it.number}\n${it.arabic}\n\n${it.translation}"
            shareTextEvent.value = shareText
        }
    }

    /**
     * Built fresh from settings on every call. Nothing is cached, so a settings change shows up in
     * the next items built.
     */
    fun getAyatDisplayConfig(): AyatDisplayConfig {
        return AyatDisplayConfig(
            settingsRepository.arabicTextSize,
            settingsRepository.translationTextSize,
            settingsRepository.arabicType
        )
    }

    // Data classes for UI state
    data class LastRead(
        val suratName: String,
        val ayatNumber: Int,
        val juzProgress: Double,
        val juzNumber: Int
    )

    /**
     * Carries what the bookmark confirmation needs: the surat name and ayat number of the selected
     * ayat.
     */
    data class AyatBookmarked(val suratName: String, val ayatNumber: Int)
}
