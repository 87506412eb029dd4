/*
 * Backs a reading screen for one ayat group, either a Surat or a Juz, and exposes the list rows,
 * header info, display settings and one-shot UI events through LiveData. init must run first: it
 * sets the lateinit group and fetcher and registers for EventBus events. Settings, murattal and
 * scroll events then arrive through the @Subscribe handlers until onCleared unregisters. A tap
 * goes through onAyatClicked, which stores selectedAyat, and the menu actions (last read,
 * bookmark, play, share) all act on that shared field. loadAyatList builds rows only while
 * ayatLoaded is false, and reloadAyatList clears that flag to force a rebuild.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.hadilq.liveevent.LiveEvent
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.murattal.event.AyatFinishedPlayingEvent
import com.zenvavio.quran.module.murattal.event.AyatStartPlayingEvent
import com.zenvavio.quran.module.murattal.event.MurattalStoppedEvent
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.module.quran.service.QuranUtils
import com.zenvavio.quran.module.setting.repository.GeneralDataRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.BismillahItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.PageNumberItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword.WordByWordAyatItem
import com.zenvavio.quran.scene.readsurat.AyatDisplayConfigUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatRowDisplayConfigUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatSourceChangedEvent
import com.zenvavio.quran.scene.readsurat.AyatUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatViewModeUpdatedEvent
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent
import com.zenvavio.quran.scene.readsurat.ScrollToAyatEvent
import com.zenvavio.quran.scene.readsurat.ScrollToJuzEvent
import com.zenvavio.quran.scene.readsurat.ScrollToSuratEvent
import com.xwray.groupie.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Subclasses supply the sticky scroll handlers. This class owns its EventBus registration from
 * init until onCleared.
 */
abstract class ReadSingleAyatGroupViewModel(
    internal val context: Context,
    protected val settingsRepository: SettingsRepository,
    private val ayatFetcherFactory: AyatFetcherFactory,
    private val lastReadService: LastReadService,
    private val wordByWordRepository: WordByWordRepository,
    protected val ayatRepository: AyatRepository,
    private val savedStateHandle: SavedStateHandle,
    private val bookmarkDao: BookmarkDao,
    private val juzRepository: JuzRepository,
    internal val quranUtils: QuranUtils,
    private val generalDataRepository: GeneralDataRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Created in init from the factory for the current group and used to read the word-by-word
     * list. Reading it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var ayatFetcher: AyatFetcher
    /**
     * Optional ayat to scroll to after the next load. loadAyatList consumes it once and then nulls
     * it.
     */
    private var destinationAyat: Ayat? = null
    /**
     * The playing handlers only match when this is a Surat or a Juz. Any other kind of group
     * matches neither branch.
     */
    lateinit var ayatGroup: AyatGroup
    /**
     * Set by onAyatClicked and read by every menu action. While it is null, the bookmark,
     * last-read and share actions do nothing.
     */
    var selectedAyat: Ayat? = null

    /**
     * Only logs. EventBus registration happens in init(ayatGroup, ...), not here.
     */
    init {
        Timber.d("Init ReadSingleAyatGroupViewModel")
    }

    /**
     * Declared internal rather than private, so code outside this class in the same module can
     * publish the regular-mode list.
     */
    internal val _ayatListData = MutableLiveData<AyatListData>()
    private val _wordByWordListData = MutableLiveData<WordByWordData>()
    private val _wordByWordAyatList = MutableLiveData<List<AyatWordByWord>>()
    /**
     * Seeded from settings at construction. It is refreshed by onAyatDisplayConfigUpdated and
     * updateAyatDisplay.
     */
    private val _ayatDisplayConfig =
        MutableLiveData(getAyatDisplayConfig())
    /**
     * Last ayat reported by updateTopAyat as sitting at the top of the visible list.
     */
    private var _topAyat: Ayat? = null
    /**
     * Cached juz of the top ayat. updateTopAyat refetches it only when the juz number changes, and
     * updateJuzProgress reuses it when the numbers match.
     */
    var topAyatJuz: Juz? = null
    private val _headerInfo =
        MutableLiveData<HeaderInfo>()
    /**
     * Seeded from settings. After that it changes only through onAyatViewModeUpdated, which also
     * rebuilds the list.
     */
    private val _ayatViewMode = MutableLiveData(settingsRepository.ayatViewMode)
    private val _ayatRowDisplayConfig =
        MutableLiveData(
            getAyatRowDisplayConfig()
        )
    /**
     * Bottom padding that keeps the list clear of the murattal control. It is set from the
     * visibility event or setRecitationControlPaddingHeight and reset to 0 when playback stops.
     */
    private val _murattalControlPaddingHeight = MutableLiveData<Int>()
    /**
     * The LiveEvent fields below are one-shot signals: each emission reaches observers once and is
     * not replayed when they re-subscribe.
     */
    val showAyatMenu = LiveEvent<AyatMenuData>()
    val ayatUpdated = LiveEvent<Ayat>()
    val scrollToAyat = LiveEvent<Ayat>()
    val scrollToSurat = LiveEvent<Surat>()
    val scrollToTop = LiveEvent<Unit>()
    val showAyatBookmarkedMessage = LiveEvent<Ayat>()
    val showAyatBookmarkEditedMessage = LiveEvent<Ayat>()
    val showAyatMarkedAsLastReadMessage = LiveEvent<LastRead>()
    val showAyatAsPlaying = LiveEvent<Ayat>()
    val showAyatAsNotPlaying = LiveEvent<Ayat>()
    val shareTextEvent = LiveEvent<String>()
    val showSignInPromptEvent = LiveEvent<Unit>()
    private val _fastScrollEnabled = MutableLiveData<Boolean>()
    /**
     * While true, loadAyatList returns at once. reloadAyatList resets it to false.
     */
    var ayatLoaded = false

    val ayatListData: LiveData<AyatListData> = _ayatListData
    val wordByWordListData: LiveData<WordByWordData> = _wordByWordListData
    val wordByWordAyatList: LiveData<List<AyatWordByWord>> = _wordByWordAyatList
    val ayatDisplayConfig: LiveData<AyatDisplayConfig> = _ayatDisplayConfig
    val topAyat: Ayat?
        get() = _topAyat
    val headerInfo: LiveData<HeaderInfo> = _headerInfo
    val ayatViewMode: LiveData<AyatViewMode> = _ayatViewMode
    val ayatRowDisplayConfig: LiveData<AyatRowDisplayConfig> = _ayatRowDisplayConfig
    val murattalControlPaddingHeight: LiveData<Int> = _murattalControlPaddingHeight
    val fastScrollEnabled: LiveData<Boolean> = _fastScrollEnabled

    /**
     * Pairs with the registration in init, so EventBus stops holding this view model once it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Must be called before loadAyatList or any action that reads ayatGroup. Calling it again
     * swaps the group and fetcher. The isRegistered check avoids a second register call, which
     * EventBus rejects with an exception.
     */
    fun init(ayatGroup: AyatGroup, destinationAyat: Ayat? = null) {
        this.ayatGroup = ayatGroup
        this.destinationAyat = destinationAyat
        ayatFetcher = ayatFetcherFactory.create(ayatGroup)
        // Read once here. Later changes arrive through onAyatDisplayConfigUpdated.
        _fastScrollEnabled.value = settingsRepository.enableFastScroll
        // Registered once ayatGroup and every field are set, as stored sticky events are delivered
        // at once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Stores the tapped ayat, then opens its menu. The ayat counts as last read only when both
     * surat and ayat numbers equal the stored last read. For example, a stored 2:255 marks a tap
     * on 2:255 but not one on 3:255.
     */
    fun onAyatClicked(ayat: Ayat) {
        selectedAyat = ayat

        viewModelScope.launch {
            val lastRead = lastReadService.getLastRead()
            val isLastRead = lastRead != null
                    && lastRead.suratNumber == ayat.surat.number
                    && lastRead.ayatNumber == ayat.number

            // The bookmark flag comes from the ayat object itself, not from a fresh bookmarkDao
            // query.
            showAyatMenu.value = AyatMenuData(ayat, isLastRead, ayat.bookmarked)
        }
    }

    /**
     * Payload for the last-read message. juzProgress is the value getProgressPercentageInJuz
     * returns for the ayat within its juz.
     */
    data class LastRead(
        val suratName: String,
        val ayatNumber: Int,
        val juzProgress: Double,
        val juzNumber: Int,
    )

    /**
     * Toggles the last-read mark on selectedAyat. If the ayat is already marked, the service's
     * previous last read is restored. Otherwise the old marker is cleared, the new one is stored
     * and shown, and a sign-in prompt may follow.
     */
    fun makeSelectedAsLastRead() {
        viewModelScope.launch {
            val ayat = selectedAyat ?: return@launch

            // To undo last read, set the ayat before last read as last read
            if (ayat.markedLastRead) {
                val lastReadBeforeCurrent = lastReadService.undoLastRead()
                if (lastReadBeforeCurrent != null) {
                    // Reloaded with the current arabic type and translation language so that the
                    // updated row renders like the rest of the list. The !! assumes the repository
                    // finds the stored ayat.
                    val lastReadAyat = ayatRepository.getAyat(
                        lastReadBeforeCurrent.suratNumber,
                        lastReadBeforeCurrent.ayatNumber,
                        settingsRepository.arabicType,
                        settingsRepository.translationLanguage
                    )!!.apply {
                        markedLastRead = true
                        bookmarked = bookmarkDao.isBookmarked(surat.number, number)
                    }
                    // Posted through EventBus rather than ayatUpdated, so every registered view
                    // model receives it, including this one through onAyatUpdated.
                    EventBus.getDefault().post(AyatUpdatedEvent(lastReadAyat))
                    val lastReadJuz = juzRepository.getJuz(lastReadAyat.juzNumber)
                    showAyatMarkedAsLastReadMessage.value = LastRead(
                        lastReadAyat.surat.name,
                        lastReadAyat.number,
                        lastReadAyat.getProgressPercentageInJuz(lastReadJuz),
                        lastReadAyat.juzNumber
                    )
                }
                // If undoLastRead returns null, no ayat is marked afterwards, but the selected
                // ayat still loses its mark.
                ayat.markedLastRead = false
                ayatUpdated.value = ayat
                return@launch
            }

            val currentLastRead = lastReadService.getLastRead()
            // Remove the highlight from previous last read marker
            if (currentLastRead != null) {
                // Bookmark state is read from bookmarkDao so that the row's update carries the
                // right bookmark flag.
                val previousAyat = ayatRepository.getAyat(
                    currentLastRead.suratNumber,
                    currentLastRead.ayatNumber,
                    settingsRepository.arabicType,
                    settingsRepository.translationLanguage
                )!!.apply { bookmarked = bookmarkDao.isBookmarked(surat.number, number) }
                EventBus.getDefault().post(AyatUpdatedEvent(previousAyat))
            }
            // The stored location kind is derived from the current ayatGroup. The local flag and
            // ayatUpdated are updated only after the service call returns.
            lastReadService.setAsLastRead(ayat.surat.number, ayat.number, ReadLocation.getEnum(ayatGroup))
            ayat.markedLastRead = true
            ayatUpdated.value = ayat

            val juz = juzRepository.getJuz(ayat.juzNumber)
            showAyatMarkedAsLastReadMessage.value = LastRead(
                ayat.surat.name,
                ayat.number,
                ayat.getProgressPercentageInJuz(juz),
                ayat.juzNumber
            )


            // The prompt is shown at most once. The flag is set only when the prompt is actually
            // shown, so signed-in users are checked again on every later mark.
            if (generalDataRepository.hasAskedToLogin()) return@launch
            val user = userRepository.getUser()

            if (user == null) {
                showSignInPromptEvent.value = Unit
                generalDataRepository.setHasAskedToLogin()
            }
        }
    }

    /**
     * Trusts that the bookmark was already saved and sets the flag to true without querying
     * bookmarkDao.
     */
    fun selectedAyatBookmarked() {
        viewModelScope.launch {
            selectedAyat?.apply {
                showAyatBookmarkedMessage.value = this
                bookmarked = true
                ayatUpdated.value = this
            }
        }
    }

    /**
     * Re-queries bookmarkDao after an edit, so the flag becomes false if no bookmark for this ayat
     * remains.
     */
    fun selectedAyatBookmarksEdited() {
        viewModelScope.launch {
            selectedAyat?.apply {
                showAyatBookmarkEditedMessage.value = this
                bookmarked = bookmarkDao.isBookmarked(surat.number, number)
                ayatUpdated.value = this
            }
        }
    }

    /**
     * Highlights the ayat at once, then asks PlayMurattalAndroidService to start playback from
     * selectedAyat by sending a media-button intent.
     */
    fun playSelectedAyat() {
        selectedAyat?.let { showAyatAsPlaying.value = it }
        context.startService(Intent(context, PlayMurattalAndroidService::class.java).apply {
            action = Intent.ACTION_MEDIA_BUTTON
            putExtra(PlayMurattalAndroidService.EXTRA_START_AYAT, selectedAyat)
        })
    }

    /**
     * _topAyat is updated synchronously, while the header is rebuilt in a coroutine. Scrolling
     * within juz 3 reuses the cached Juz; crossing into juz 4 triggers one fetch, and later ayat
     * in juz 4 reuse that result.
     */
    fun updateTopAyat(topAyat: Ayat) {
        _topAyat = topAyat

        viewModelScope.launch {
            if (topAyatJuz == null || (topAyatJuz!!.number != topAyat.juzNumber)) {
                topAyatJuz = juzRepository.getJuz(topAyat.juzNumber)
            }
            _headerInfo.value = (HeaderInfo(
                topAyat.juzNumber,
                topAyat.surat.number,
                topAyat.surat.name,
                topAyat.surat.ayatCount,
                topAyat.page,
                topAyat.getProgressPercentageInJuz(topAyatJuz!!)
            ))
        }
    }

    /**
     * Settings are read once at the start, so the whole list is built from one consistent set of
     * values. Regular mode is delegated to loadAyatListData on the IO dispatcher. Word-by-word
     * rows are built inline.
     */
    fun loadAyatList() {
        if (ayatLoaded) {
            Timber.d("Ayat already loaded")
            return
        } else
            Timber.d("Loading ayat list")

        viewModelScope.launch {
            val arabicType = settingsRepository.arabicType
            val translationLanguage = settingsRepository.translationLanguage
            val transliterationType = settingsRepository.transliterationType
            val ayatDisplayConfig =
                getAyatDisplayConfig()
            val ayatRowDisplayConfig = getAyatRowDisplayConfig()
            val lastRead = lastReadService.getLastRead()

            // A view mode other than REGULAR or WORD_BY_WORD builds no rows, but a pending
            // destination scroll still fires.
            if (_ayatViewMode.value == AyatViewMode.REGULAR) {
                withContext(Dispatchers.IO) {
                    loadAyatListData(
                        arabicType, translationLanguage, transliterationType,
                        ayatDisplayConfig, ayatRowDisplayConfig, lastRead
                    )
                }
            } else if (_ayatViewMode.value == AyatViewMode.WORD_BY_WORD) {

                // The !! assumes the fetcher returns a list for the chosen word-by-word language.
                val listAyatWordByWord =
                    ayatFetcher.listAyatWordByWord(settingsRepository.wordByWordTranslationLang)!!
                val markedList = mutableListOf<AyatWordByWord>()

                // Only the ayat whose surat and ayat numbers equal the stored last read gets
                // marked. markedList keeps the same objects in the same order.
                for (ayatWordByWord in listAyatWordByWord) {
                    if (lastRead != null
                        && ayatWordByWord.ayat.surat.number == lastRead.suratNumber
                        && ayatWordByWord.ayat.number == lastRead.ayatNumber
                    ) {
                        ayatWordByWord.ayat.markedLastRead = true
                    }
                    markedList.add(ayatWordByWord)
                }

                // Rows for each ayat are added in a fixed order: a surat header on ayat 1, then a
                // bismillah on ayat 1 if the surat shows one, then a page number if the ayat
                // starts a page, then the ayat itself. An ayat 1 that also starts a page yields
                // four rows.
                val recyclerRows = mutableListOf<Item<*>>()
                for (ayatWordByWord in markedList) {
                    Timber.d("add AyatWordByWordItem ${ayatWordByWord.ayat.number}")
                    if (ayatWordByWord.ayat.number == 1) recyclerRows.add(
                        SuratHeaderItem(
                            ayatWordByWord.ayat.surat,
                            ""
                        )
                    )
                    if (ayatWordByWord.ayat.surat.shouldShowBismillah() && ayatWordByWord.ayat.number == 1) recyclerRows.add(
                        BismillahItem(context, ayatDisplayConfig.arabicType, ayatDisplayConfig)
                    )
                    if (ayatWordByWord.ayat.startOfPage) recyclerRows.add(
                        PageNumberItem(
                            ayatWordByWord.ayat.page,
                            ""
                        )
                    )
                    recyclerRows.add(
                        WordByWordAyatItem(
                            ayatWordByWord,
                            "",
                            ayatDisplayConfig.arabicType
                        )
                    )
                }

                // postValue delivers the list on the main thread from whatever thread runs this.
                _wordByWordListData.postValue(
                    WordByWordData(
                        markedList,
                        recyclerRows,
                        ayatDisplayConfig
                    )
                )
            }

            // Runs after both branches have finished. Clearing the field afterwards stops later
            // reloads from jumping back to the same ayat.
            destinationAyat?.let { scrollToAyat.value = it }
            destinationAyat = null
        }
    }

    /**
     * postValue is used because EventBus, by default, calls handlers on the posting thread, which
     * need not be the main thread.
     */
    @Subscribe
    fun onAyatUpdated(event: AyatUpdatedEvent) {
        ayatUpdated.postValue(event.ayat)
    }

    /**
     * Highlights and scrolls only when the ayat belongs to this group: for a Surat by surat
     * equality, for a Juz by juz number. The analytics event is logged for every start event
     * received, whether or not it matched.
     */
    @Subscribe
    fun onAyatStartPlaying(event: AyatStartPlayingEvent) {
        val ayat = event.ayat
        if (ayatGroup is Surat && ayat.surat == ayatGroup as Surat) {
            showAyatAsPlaying.value = ayat
            scrollToAyat.value = ayat
        } else if (ayatGroup is Juz && ayat.juzNumber == (ayatGroup as Juz).number) {
            showAyatAsPlaying.value = ayat
            scrollToAyat.value = ayat
        }

        // Log analytics
        Firebase.analytics.apply {
            val params = Bundle()
            params.putString("surat", ayat.surat.name)
            params.putInt("ayat", ayat.number)
            logEvent("play_ayat", params)
        }
    }

    /**
     * Uses the same group matching as onAyatStartPlaying to clear the playing highlight.
     */
    @Subscribe
    fun onAyatFinishedPlaying(event: AyatFinishedPlayingEvent) {
        val ayat = event.ayat

        if (ayatGroup is Surat && ayat.surat == ayatGroup as Surat) {
            showAyatAsNotPlaying.value = ayat
        } else if (ayatGroup is Juz && ayat.juzNumber == (ayatGroup as Juz).number) {
            showAyatAsNotPlaying.value = ayat
        }
    }

    /**
     * Also re-reads the fast-scroll setting, since both settings change on the same event.
     */
    @Subscribe
    fun onAyatDisplayConfigUpdated(event: AyatDisplayConfigUpdatedEvent) {
        _ayatDisplayConfig.value = getAyatDisplayConfig()

        _fastScrollEnabled.postValue(settingsRepository.enableFastScroll)
    }

    /**
     * A changed source invalidates the loaded rows, so the full list is rebuilt.
     */
    @Subscribe
    fun onAyatSourceChangedEvent(event: AyatSourceChangedEvent) {
        reloadAyatList()
    }

    /**
     * The mode is set before reloading because loadAyatList branches on _ayatViewMode.value.
     */
    @Subscribe
    fun onAyatViewModeUpdated(event: AyatViewModeUpdatedEvent) {
        _ayatViewMode.value = event.newViewMode
        reloadAyatList()
    }

    /**
     * Only updates the row flags. The list is not rebuilt.
     */
    @Subscribe
    fun onAyatRowDisplayConfigUpdated(event: AyatRowDisplayConfigUpdatedEvent) {
        _ayatRowDisplayConfig.value = getAyatRowDisplayConfig()
    }

    @Subscribe
    fun onMurattalControlVisibilityChanged(event: MurattalControlVisibilityChangedEvent) {
        _murattalControlPaddingHeight.value = event.height
    }

    @Subscribe
    fun onMurattalStopped(event: MurattalStoppedEvent) {
        _murattalControlPaddingHeight.value = 0
    }

    /**
     * Sticky handlers are supplied by subclasses. Because they are sticky, the last posted scroll
     * event reaches them as soon as init registers.
     */
    @Subscribe(sticky = true)
    abstract fun onScrollToAyat(event: ScrollToAyatEvent)

    @Subscribe(sticky = true)
    abstract fun onScrollToJuz(event: ScrollToJuzEvent)

    @Subscribe(sticky = true)
    abstract fun onScrollToSurat(event: ScrollToSuratEvent)

    /**
     * Clears the guard so that loadAyatList rebuilds even if a list was already loaded.
     */
    fun reloadAyatList() {
        Timber.d("Reloading ayat list")
        ayatLoaded = false
        loadAyatList()
    }

    /**
     * Same config refresh as onAyatDisplayConfigUpdated, but the fast-scroll setting is left
     * untouched.
     */
    fun updateAyatDisplay() {
        _ayatDisplayConfig.value = getAyatDisplayConfig()
    }

    /**
     * Kept in SavedStateHandle under "scrollingState", so the list position survives state
     * restoration. getScrollingState returns null if nothing was stored.
     */
    fun storeScrollingState(state: Parcelable?) {
        savedStateHandle["scrollingState"] = state
    }

    fun getScrollingState(): Parcelable? {
        return savedStateHandle["scrollingState"]
    }

    /**
     * Builds share text for selectedAyat. An IndoPak display is swapped for the LPMQ copy of the
     * same ayat. In regular mode, the row flags choose arabic, translation, or both separated by a
     * blank line; both-on and both-off give both. With no view mode value the body is empty, and
     * only the "\n\nName : number" footer remains.
     */
    fun shareSelectedAyat() {
        selectedAyat?.let { ayat ->
            viewModelScope.launch {
                val ayatDisplayConfig =
                    ayatDisplayConfig.value

                val shareAyat =
                    if (ayatDisplayConfig?.arabicType != ArabicType.INDOPAK) ayat
                    else ayatRepository.getAyat(
                        ayat.surat.number,
                        ayat.number,
                        ArabicType.LPMQ,
                        settingsRepository.translationLanguage
                    )!!

                val ayatViewMode = ayatViewMode.value
                val ayatRowDisplayConfig = _ayatRowDisplayConfig.value

                val sb = StringBuilder()
                when (ayatViewMode) {
                    AyatViewMode.REGULAR -> {
                        if (ayatRowDisplayConfig != null
                            && ayatRowDisplayConfig.showArabic
                            && ayatRowDisplayConfig.showTranslation
                        ) {
                            sb.append(shareAyat.arabic).append("\n\n").append(shareAyat.translation)
                        } else if (ayatRowDisplayConfig != null
                            && ayatRowDisplayConfig.showArabic
                        ) {
                            sb.append(shareAyat.arabic)
                        } else if (ayatRowDisplayConfig != null
                            && ayatRowDisplayConfig.showTranslation
                        ) {
                            sb.append(shareAyat.translation)
                        } else {
                            sb.append(shareAyat.arabic).append("\n\n").append(shareAyat.translation)
                        }
                    }
                    AyatViewMode.WORD_BY_WORD -> {
                        sb.append(shareAyat.arabic).append("\n\n").append(shareAyat.translation)
                    }
                    else -> {}
                }
                sb.append("\n\n").append(shareAyat.surat.name).append(" : ").append(shareAyat.number)

                shareTextEvent.value = sb.toString()
            }
        }
    }

    /**
     * Snapshot of the current text sizes and arabic type from settings.
     */
    internal fun getAyatDisplayConfig() = AyatDisplayConfig(
        settingsRepository.arabicTextSize,
        settingsRepository.translationTextSize,
        settingsRepository.arabicType
    )

    /**
     * Snapshot of which text parts each ayat row shows.
     */
    internal fun getAyatRowDisplayConfig() = AyatRowDisplayConfig(
        settingsRepository.showArabic,
        settingsRepository.showTranslation,
        settingsRepository.showTransliteration
    )

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setRecitationControlPaddingHeight(recitationControlPaddingHeight: Int) {
        _murattalControlPaddingHeight.value = recitationControlPaddingHeight
    }

    /**
     * Reuses topAyatJuz when its number matches, otherwise fetches the juz without caching it.
     * Only juzProgress is replaced, and nothing happens until updateTopAyat has produced a header.
     */
    fun updateJuzProgress(ayat: Ayat) {
        viewModelScope.launch {
            val ayatJuz =
                if (topAyatJuz != null
                    && topAyatJuz!!.number == ayat.juzNumber
                ) topAyatJuz!!
                else juzRepository.getJuz(ayat.juzNumber)

            val progressPercentageInJuz = ayat.getProgressPercentageInJuz(ayatJuz)
            _headerInfo.value?.let {
                _headerInfo.value = it.copy(juzProgress = progressPercentageInJuz)
            }

        }
    }
}
