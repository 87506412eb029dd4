/*
 * Hosts the reading screen for ayat groups in two modes: a tabbed ViewPager whose pages come from
 * a subclass-supplied adapter, and a continuous RecyclerView that ReadAyatGroupViewModel fills
 * page by page. Subclasses supply the view model, the tab adapter, the tab names, the initial
 * group and the user repository. onCreate builds the views and registers every LiveData observer
 * before calling viewModel.init, so later state reaches the screen through those observers.
 * Recitation runs in PlayMurattalAndroidService and is driven through a Media3 MediaController,
 * which connects when the view model asks or, in onStart, when the service already has a current
 * ayat. Bottom sheets, settings and smart-goto report back through fragment result listeners and
 * onActivityResult, which forward the results to the view model.
 */
package com.zenvavio.quran.scene.readayatgroup

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.util.concurrent.MoreExecutors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ActivityReadSuraBinding
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule
import com.zenvavio.quran.kotlin.readayat.MurattalRulesView
import com.zenvavio.quran.kotlin.readayat.OnBackPressedFragmentTrackers
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService
import com.zenvavio.quran.module.setting.repository.impl.SettingsRepositoryImpl
import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationBottomSheet
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterBottomSheet
import com.zenvavio.quran.scene.readayatgroup.continuousayat.ContinuousAyatItem
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeBottomSheet
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatMenuData
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ReadSingleAyatGroupFragment
import com.zenvavio.quran.scene.readsurat.AyatDisplayConfigUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatSourceChangedEvent
import com.zenvavio.quran.scene.readsurat.MurattalControlVisibilityChangedEvent
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratFragment
import com.zenvavio.quran.scene.setting.SettingsActivity
import com.zenvavio.quran.scene.setting.SettingsFragment
import com.zenvavio.quran.scene.smartgoto.SmartGoToActivity
import com.zenvavio.quran.util.Utils
import com.zenvavio.quran.util.reduceDragSensitivity
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Abstract activity for reading Ayat groups.
 * Handles tab-based navigation, murattal (recitation) controls,
 * and continuous scrolling mode.
 */
abstract class ReadAyatGroupActivity: AppCompatActivity() {

    /**
     * Public so RecitationControlLayoutListener can reach the recitation control. It is inflated
     * in onCreate before setupView or any observer touches it.
     */
    lateinit var viewBinding: ActivityReadSuraBinding
    /**
     * Assigned anew each time ayatGroupList emits. Reading it before the first emission throws
     * UninitializedPropertyAccessException, which is why the go-to observers check isInitialized
     * first.
     */
    lateinit var ayatGroupTabViewPagerAdapter: AyatGroupTabFragmentStateAdapter
    private lateinit var viewModel: ReadAyatGroupViewModel

    /**
     * Stays null until buildAsync completes. The play, pause, stop, next, prev and rewind handlers
     * do nothing while it is null.
     */
    private var mediaController: MediaController? = null
    /**
     * Updated through updateTitle, and the only value onSaveInstanceState writes. If it is null,
     * nothing is saved and a restore falls back to the intent extra.
     */
    private var currentAyat: Ayat? = null
    /**
     * Receives fragment lifecycle callbacks only between onStart and onStop. onBackPressed asks it
     * first whether a fragment consumed the back press.
     */
    private val onBackPressedFragmentTracker = OnBackPressedFragmentTrackers()
    /**
     * Only flips boundWithMurattal. onStop and unbindMurattalService call unbindService only while
     * that flag is true, because unbinding a connection that was never bound throws.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            boundWithMurattal = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            boundWithMurattal = false
        }
    }
    var boundWithMurattal = false
    /**
     * Stays null until continuous mode first becomes visible. Every continuous-mode handler uses
     * it through ?., so item events that arrive earlier are dropped.
     */
    private var continuousAdapter: GroupieAdapter? = null
    /**
     * Makes setupContinuousRecyclerView run only once, so repeated visibility emissions do not add
     * a second scroll listener or replace the adapter.
     */
    private var continuousRecyclerViewSetup = false

        override fun onCreate(savedInstanceState: Bundle?) {
            // Called before super.onCreate so the content draws behind the system bars. The inset
            // listener in setupView then pads each view by hand.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            super.onCreate(savedInstanceState)
            viewBinding = ActivityReadSuraBinding.inflate(layoutInflater)
            setContentView(viewBinding.root)

            // Must run before setupViewModel, which registers observers on this instance, and
            // before viewModel.init further down.
            viewModel = provideViewModel()

            setupView()
            setupViewModel()

            // The start ayat prefers the ayat saved in instance state and falls back to the
            // EXTRA_AYAT intent extra. For example, after a rotation with a saved ayat that ayat
            // wins; on a fresh launch the extra is used, or null if absent.
            val initialAyatGroup = provideInitialAyatGroup()
            val initialAyat = if (savedInstanceState != null) {
                (if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable(INSTANCE_STATE_CURRENT_AYAT, Ayat::class.java)
                } else {
                    (savedInstanceState.getParcelable<Parcelable>(INSTANCE_STATE_CURRENT_AYAT) as Ayat?)
                }) ?: (intent.getParcelableExtra<Parcelable>(EXTRA_AYAT) as Ayat?)
            } else {
                (intent.getParcelableExtra<Parcelable>(EXTRA_AYAT) as Ayat?)
            }

            // Unlike initialAyat, this comes only from saved state. On a fresh launch currentAyat
            // starts null until updateTitle reports a top ayat.
            val initialCurrentAyat = if (savedInstanceState != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable(INSTANCE_STATE_CURRENT_AYAT, Ayat::class.java)
                } else {
                    (savedInstanceState.getParcelable<Parcelable>(INSTANCE_STATE_CURRENT_AYAT) as Ayat?)
                }
            } else {
                null
            }
            currentAyat = initialCurrentAyat

            // Runs after every observer is registered, so whatever init publishes reaches the
            // screen once the activity starts.
            viewModel.init(initialAyatGroup, initialAyat)

            Timber.d("onCreate ReadAyatGroupActivity")
        }

        private fun setupView() {
            enableEdgeToEdge()
            
            // The toolbar becomes the action bar so that onCreateOptionsMenu and the up arrow
            // apply to it. The empty title leaves room for the tabs and header.
            setSupportActionBar(viewBinding.toolbar)
            title = ""

            val ab = supportActionBar
            ab?.setDisplayHomeAsUpEnabled(true)

            // Handle window insets for navigation bar and status bar
            var hasSetupWindowInsets = false
            // Runs on each inset dispatch. It centres or cutout-pads the continuous list, pads the
            // header and app bar sideways, sizes the status bar background and pads the recitation
            // control above the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsets ->
                val systemBarsInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                
                val navigationBarInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars()
                )

                val cutoutInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                )

                // Wide-window threshold in dp. For example, width 2000 px at density 2.0 gives
                // widthDp 1000, which is at least 840, so the side padding is (2000 - 1680) / 2 =
                // 160 px each side.
                val maxContentWidthDp = 840
                val width = viewBinding.root.width
                val density = resources.displayMetrics.density
                // Adding 0.5 before toInt rounds the dp width to the nearest whole number instead
                // of truncating it.
                val widthDp = (width / density + 0.5f).toInt()
                if (widthDp >= maxContentWidthDp) {
                    // Expanded window, center the recycler view
                    // Calculate padding to center content with max width
                    val padding = ((width - (maxContentWidthDp * density).toInt()) / 2)
                    viewBinding.continuousAyatRecyclerView.setPadding(
                        padding,
                        viewBinding.continuousAyatRecyclerView.paddingTop,
                        padding,
                        viewBinding.continuousAyatRecyclerView.paddingBottom
                    )
                } else {
                    // Compact window, just respect cutout insets
                    viewBinding.continuousAyatRecyclerView.setPadding(
                        cutoutInsets.left,
                        viewBinding.continuousAyatRecyclerView.paddingTop,
                        cutoutInsets.right,
                        viewBinding.continuousAyatRecyclerView.paddingBottom
                    )
                }

                // The header gets cutout and navigation bar insets added together, so it clears
                // both in landscape, where the navigation bar can sit on a side.
                viewBinding.continuousHeaderInfo.setPadding(
                    cutoutInsets.left + navigationBarInsets.left,
                    viewBinding.continuousHeaderInfo.paddingTop,
                    cutoutInsets.right + navigationBarInsets.right,
                    viewBinding.continuousHeaderInfo.paddingBottom
                )

                // The captured flag skips relayout when the status bar height has not changed.
                // Rewriting layoutParams on every dispatch would request a layout each time.
                if (hasSetupWindowInsets && viewBinding.statusBarBackground.height == systemBarsInsets.top) {
                    // Already setup
                } else {
                    Timber.d("Applying window insets: statusBarHeight=${systemBarsInsets.top}")
                    val statusBarLayoutParams = viewBinding.statusBarBackground.layoutParams
                    statusBarLayoutParams.height = systemBarsInsets.top
                    viewBinding.statusBarBackground.layoutParams = statusBarLayoutParams
                    viewBinding.appbar.setPadding(
                        cutoutInsets.left + navigationBarInsets.left,
                        systemBarsInsets.top,
                        cutoutInsets.right + navigationBarInsets.right,
                        viewBinding.appbar.paddingBottom
                    )
                    // Only the bottom padding changes, so the control's buttons sit above the
                    // navigation bar while its other padding stays as inflated.
                    val recitationControlLayout = viewBinding.recitationControlLayout.root
                    recitationControlLayout.setPadding(
                        recitationControlLayout.paddingLeft,
                        recitationControlLayout.paddingTop,
                        recitationControlLayout.paddingRight,
                        navigationBarInsets.bottom
                    )
                    hasSetupWindowInsets = true
                }
                // Returns the insets unconsumed, so child views still receive them.
                windowInsets
            }

            // Keeps one page on each side of the current tab created, so neighbouring groups are
            // ready when swiped to.
            viewBinding.suratViewPager.offscreenPageLimit = 1
            // Every recitation button maps to a private handler. Most of them send a custom
            // session command through mediaController.
            viewBinding.recitationControlLayout.pauseImageButton.setOnClickListener(this::pauseClicked)
            viewBinding.recitationControlLayout.playImageButton.setOnClickListener(this::playClicked)
            viewBinding.recitationControlLayout.stopImageButton.setOnClickListener(this::stopClicked)
            viewBinding.recitationControlLayout.prevImageButton.setOnClickListener(this::prevClicked)
            viewBinding.recitationControlLayout.nextImageButton.setOnClickListener(this::nextClicked)
            viewBinding.recitationControlLayout.murattalRulesImageButton.setOnClickListener(this::murattalRulesClicked)
            viewBinding.recitationControlLayout.repeatAyatImageButton.setOnClickListener(this::repeatAyatClicked)
            viewBinding.recitationControlLayout.rewindImageButton.setOnClickListener(this::rewindClicked)

            viewBinding.recitationControlLayout.root.setOnClickListener {
                // don't do anything here, don't remove this listener
                // this will prevent click events to go through the nav behind the view
            }

            viewBinding.suratViewPager.reduceDragSensitivity()

            // Both the reciter name and the reciter image open the same chooser.
            viewBinding.recitationControlLayout.reciterNameTextView.setOnClickListener {
                showChooseReciterBottomSheet()
            }

            viewBinding.recitationControlLayout.reciterImageView.setOnClickListener {
                showChooseReciterBottomSheet()
            }
        }


        private fun setupViewModel() {
            // View GroupList
            viewModel.ayatGroupList.observe(this) { ayatGroupList ->
                // Create fragment state adapter with the ayat group list
                ayatGroupTabViewPagerAdapter = provideTabFragmentStateAdapter(
                    ayatGroupList = ayatGroupList,
                    initialAyatGroup = viewModel.initialAyatGroup,
                    initialAyat = viewModel.initialAyat
                )
                // Each emission replaces the adapter and attaches a new mediator, so tabs always
                // match the latest group list.
                viewBinding.suratViewPager.adapter = ayatGroupTabViewPagerAdapter

                // Tabs are named in reverse list order. With 114 groups, position 0 shows the name
                // of ayatGroupList[113] and position 113 shows ayatGroupList[0]. The adapter's own
                // item order has to follow the same mapping.
                TabLayoutMediator(viewBinding.suratTabLayout, viewBinding.suratViewPager) { tab, position ->
                    tab.text = provideTabName(ayatGroupList[ayatGroupList.size - 1 - position])
                }.attach()

                // Selects the initial group's page once the adapter exists, because goTo requests
                // cannot be honoured before that.
                ayatGroupTabViewPagerAdapter.setAyatGroupAsCurrentItem(
                    viewBinding.suratViewPager,
                    viewModel.initialAyatGroup
                )
            }

            // Navigation events that arrive before the first group list are logged and dropped,
            // not queued.
            viewModel.goToSuratEvent.observe(this) { surat ->
                if (::ayatGroupTabViewPagerAdapter.isInitialized) {
                    ayatGroupTabViewPagerAdapter.goToSurat(viewBinding.suratViewPager, surat)
                } else {
                    Timber.w("Adapter not initialized yet, cannot navigate to surat ${surat.name}")
                }
            }

            viewModel.goToAyatEvent.observe(this) { ayat ->
                if (::ayatGroupTabViewPagerAdapter.isInitialized) {
                    ayatGroupTabViewPagerAdapter.goToAyat(viewBinding.suratViewPager, ayat)
                } else {
                    Timber.w("Adapter not initialized yet, cannot navigate to ayat ${ayat.surat.name}:${ayat.number}")
                }
            }

            // Shows or hides the recitation control and recolours the navigation bar to match.
            // Drawing system bar backgrounds is required for navigationBarColor to take effect.
            viewModel.murattalControlVisibility.observe(this) { visible ->
                val controlLayout = viewBinding.recitationControlLayout.root

                if (visible) {
                    controlLayout.visibility = View.VISIBLE
                    window.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        navigationBarColor = MaterialColors.getColor(viewBinding.root, R.attr.colorSurfaceContainerHigh)
                    }
                    // The control's height is known only after layout, so this one-shot listener
                    // removes itself on the first pass and then sends the measured height to the
                    // tab adapter as bottom padding.
                    controlLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewBinding.recitationControlLayout.root.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            val recitationControlHeight = controlLayout.height
                            ayatGroupTabViewPagerAdapter.setRecitationControlPaddingHeight(
                                recitationControlHeight
                            )
                        }
                    })
                    
                    // Collapsing the app bar gives the reading area back the space that the
                    // control now covers.
                    collapseAppBar()
                } else {
                    controlLayout.visibility = View.INVISIBLE
                    window.apply {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        navigationBarColor = MaterialColors.getColor(viewBinding.root, R.attr.colorSurface)
                    }
                    // Only the hidden state is announced here. The visible state with its height
                    // is posted by RecitationControlLayoutListener.
                    EventBus.getDefault().post(
                        MurattalControlVisibilityChangedEvent(false)
                    )
                    // Zero padding lets the pages extend to the bottom again once the control is
                    // hidden.
                    ayatGroupTabViewPagerAdapter.setRecitationControlPaddingHeight(0)
                }
            }

            // INVISIBLE rather than GONE keeps the button's space, so play and pause can swap in
            // place without moving the other controls.
            viewModel.playButtonVisibility.observe(this) { visible ->
                if (visible) {
                    viewBinding.recitationControlLayout.playImageButton.visibility = View.VISIBLE
                } else {
                    viewBinding.recitationControlLayout.playImageButton.visibility = View.INVISIBLE
                }
            }

            viewModel.pauseButtonVisibility.observe(this) { visible ->
                if (visible) {
                    viewBinding.recitationControlLayout.pauseImageButton.visibility = View.VISIBLE
                } else {
                    viewBinding.recitationControlLayout.pauseImageButton.visibility = View.INVISIBLE
                }
            }

            // Connects a MediaController to the recitation service's session. The listener runs on
            // directExecutor, so it executes on whichever thread completes the future, or at once
            // if the future is already done.
            viewModel.bindToMurattalServiceEvent.observe(this) {
                val sessionToken = SessionToken(this, ComponentName(this, PlayMurattalAndroidService::class.java))
                val controllerFuture = MediaController.Builder(this, sessionToken).buildAsync()
                controllerFuture.addListener(Runnable {
                    // Releases any earlier controller before storing the new one, so a repeated
                    // bind does not leave a second connection open.
                    releaseMediaController()
                    mediaController = controllerFuture.get()

                    // Tells the view model the controller is usable, then loads the reciter name
                    // shown in the control.
                    viewModel.onConnectedToMurattalService()

                    viewModel.loadCurrentReciter()
                }, MoreExecutors.directExecutor())
            }

            viewModel.unbindFromMurattalServiceEvent.observe(this) {
                unbindMurattalService()
            }

            // Unpacks MurattalRulesData into the dialog's parameters.
            viewModel.showMurattalRulesDialog.observe(this) { murattalRulesData ->
                showMurattalRulesView(
                    suratList = murattalRulesData.suratList,
                    repeatScope = murattalRulesData.repeatScope,
                    playAllRule = murattalRulesData.playAllRule,
                    playCurrentSuratRule = murattalRulesData.playCurrentSuratRule,
                    playSpecificAyatRule = murattalRulesData.playSpecificAyatRule
                )
            }

            // The animate flag is read, used once and then reset to false, so the next
            // showAyatGroup jumps without animation unless the view model sets the flag again.
            viewModel.showAyatGroup.observe(this) { ayatGroup ->
                val animate = viewModel.showAyatGroupAnimate.value ?: false
                Timber.d("Animate $animate")

                ayatGroupTabViewPagerAdapter.setAyatGroupAsCurrentItem(
                    viewBinding.suratViewPager,
                    ayatGroup,
                    animate
                )

                viewModel.showAyatGroupAnimate.value = false
            }

            // INVISIBLE keeps the failure message's space in the control layout, as the other
            // status groups below do.
            viewModel.downloadFailedMessageVisibility.observe(this) { visible ->
                if (visible) {
                    viewBinding.recitationControlLayout.downloadFailedGroup.visibility = View.VISIBLE
                } else {
                    viewBinding.recitationControlLayout.downloadFailedGroup.visibility = View.INVISIBLE
                }
            }

            viewModel.downloadingMessageVisibility.observe(this) { visible ->
                viewBinding.recitationControlLayout.downloadingGroup.visibility =
                    if (visible) View.VISIBLE else View.INVISIBLE
                Timber.d("Downloading message visibility $visible")
            }

            viewModel.currentReciterVisibility.observe(this) { visible ->
                if (visible) {
                    viewBinding.recitationControlLayout.playingGroup.visibility = View.VISIBLE
                } else {
                    viewBinding.recitationControlLayout.playingGroup.visibility = View.INVISIBLE
                }
            }

            // Each event shows one short toast. The event carries no payload.
            viewModel.showMurattalDownloadFailedMessage.observe(this) {
                Toast.makeText(this, R.string.murattal_download_failed_message, Toast.LENGTH_SHORT).show()
            }

            // Formats the now-playing text from the ayat's surat name and number through
            // R.string.surat_and_ayat.
            viewModel.currentPlayingAyat.observe(this) { ayat ->
                viewBinding.recitationControlLayout.nowPlayingTextView.text = getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)
            }

            viewModel.currentReciter.observe(this) { reciter ->
                // update current reciter in now playing control
                viewBinding.recitationControlLayout.reciterNameTextView.text = reciter.name
            }

            // Observe tabLayoutVisibility
            viewModel.tabLayoutVisibility.observe(this) { visible ->
                viewBinding.suratTabLayout.visibility = if (visible) View.VISIBLE else View.GONE
            }

            // Observe viewPagerVisibility
            viewModel.viewPagerVisibility.observe(this) { visible ->
                viewBinding.suratViewPager.visibility = if (visible) View.VISIBLE else View.GONE
            }

            // Observe continuousRecyclerViewVisibility
            viewModel.continuousRecyclerViewVisibility.observe(this) { visible ->
                viewBinding.continuosAyatLayout.visibility =
                    if (visible) View.VISIBLE else View.GONE

                // Setup continuous RecyclerView when it becomes visible
                if (visible) {
                    // Setup runs only on the first visible emission, because
                    // setupContinuousRecyclerView returns early after that.
                    setupContinuousRecyclerView()
                }
            }

            // Observe items for continuous mode
            viewModel.items.observe(this) { items ->
                if (items.isNotEmpty()) {
                    // Append new items to existing adapter
                    continuousAdapter?.addAll(items)

                    // Handle any pending scroll request
                    val scrollRequest = viewModel.scrollTarget
                    // Any pending scroll target is applied after a post, once the RecyclerView has
                    // taken in the added items. An empty list skips both the add and the scroll.
                    if (scrollRequest != null) {
                        viewBinding.continuousAyatRecyclerView.post {
                            scrollToContinuousPosition(
                                position = scrollRequest.position,
                                offset = scrollRequest.offset,
                                ayatId = scrollRequest.ayatId
                            )
                        }
                    }
                }
            }

            // The continuous adapter only appends, so a full reload has to clear it first through
            // this event.
            viewModel.clearItemsEvent.observe(this) {
                Timber.d("Clearing all items from adapter")
                continuousAdapter?.clear()
            }

            viewModel.appendItemsEvent.observe(this) { items ->
                // For "Load Next" - append at the end
                if (items.isNotEmpty()) {
                    Timber.d("Appending ${items.size} items")
                    // Appends to the end of the list, so the visible rows keep their positions and
                    // no scroll correction is needed.
                    continuousAdapter?.addAll(items)
                }
            }

            viewModel.prependItemsEvent.observe(this) { items ->
                // For "Load Previous" - insert at the beginning
                if (items.isNotEmpty()) {
                    Timber.d("Prepending ${items.size} items")

                    // Save current scroll position and offset
                    val layoutManager =
                        viewBinding.continuousAyatRecyclerView.layoutManager as? LinearLayoutManager
                    // Saves the first visible position and its pixel top before the list is
                    // rebuilt. For example, position 3 at top -40 with 12 prepended items is
                    // restored as position 15 at -40, so the view does not jump.
                    val currentPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val currentOffset =
                        layoutManager?.findViewByPosition(currentPosition)?.top ?: 0

                    // Snapshots the current items in order, because clearing the adapter drops
                    // them.
                    val currentItems = mutableListOf<Item<*>>()
                    val itemCount = continuousAdapter?.itemCount ?: 0
                    for (i in 0 until itemCount) {
                        continuousAdapter?.getItem(i)?.let { currentItems.add(it) }
                    }

                    // Create new list with prepended items
                    continuousAdapter?.clear()
                    // New items go first and the old ones are re-added after them, which shifts
                    // every old position by items.size.
                    continuousAdapter?.addAll(items)
                    continuousAdapter?.addAll(currentItems)

                    // Restore scroll position (account for prepended items)
                    layoutManager?.scrollToPositionWithOffset(
                        currentPosition + items.size,
                        currentOffset
                    )
                }
            }

            // Observe header info for continuous mode
            viewModel.headerInfo.observe(this) { headerInfo ->
                viewBinding.continuousJuzNumberTextView.text =
                    getString(R.string.juz_number, headerInfo.juzNumber)
                // Fills the surat header line with number, name and ayat count. The progress bar
                // below is set without animation so it follows scrolling directly.
                viewBinding.continuousSuratInfoTextView.text =
                    getString(
                        R.string.no_and_sura_name_and_number_of_ayat,
                        headerInfo.suratNumber,
                        headerInfo.suratName,
                        headerInfo.ayatInSurat
                    )
                viewBinding.continuousPageNumberTextView.text =
                    getString(R.string.page, headerInfo.page)

                // Update juz progress bar
                viewBinding.continuousJuzProgressBar.setProgressPercentage(headerInfo.juzProgress, animate = false)
            }

            // Observe ayat menu events from continuous mode
            viewModel.showAyatMenu.observe(this) { menuData ->
                showAyatMenuBottomSheet(menuData)
            }

            // Starts the service with a media-button intent that carries the start ayat, without
            // going through mediaController, so it works even before a controller is connected.
            viewModel.playMurattalEvent.observe(this) { ayat ->
                val playIntent = Intent(this, PlayMurattalAndroidService::class.java).apply {
                    action = Intent.ACTION_MEDIA_BUTTON
                    putExtra(PlayMurattalAndroidService.EXTRA_START_AYAT, ayat)
                }
                startService(playIntent)
            }

            // Opens the system chooser for plain text with no title.
            viewModel.shareTextEvent.observe(this) { shareText ->
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }

            // juzProgress is shown with no decimals. For example, 37.6 is formatted as 38.
            viewModel.showAyatMarkedAsLastReadEvent.observe(this) { lastRead ->
                Snackbar.make(
                    viewBinding.root,
                    getString(
                        R.string.ayat_marked_as_last_read,
                        lastRead.suratName,
                        lastRead.ayatNumber,
                        String.format("%.0f", lastRead.juzProgress),
                        lastRead.juzNumber
                    ),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            viewModel.showAyatBookmarkedEvent.observe(this) { bookmarkInfo ->
                Snackbar.make(
                    viewBinding.root,
                    getString(
                        R.string.ayat_bookmarked,
                        bookmarkInfo.suratName,
                        bookmarkInfo.ayatNumber
                    ),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            // A fixed message, because the event carries no bookmark details.
            viewModel.showAyatBookmarkEditedEvent.observe(this) {
                Snackbar.make(
                    viewBinding.root,
                    getString(R.string.ayat_bookmark_edited),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            // Observe ayat updates from ViewModel
            viewModel.ayatUpdatedEvent.observe(this) { updatedAyat ->
                // Update the ayat in continuous adapter if in continuous mode
                updateAyatInContinuousView(updatedAyat)
            }

            // Observe scroll events from ViewModel
            viewModel.scrollToAyatInContinuousEvent.observe(this) { ayat ->
                scrollToAyatInContinuousMode(ayat)
            }
        }

        /**
         * Scrolls the continuous list to an adapter position. An ayatId refines the offset to that
         * ayat inside a multi-ayat item.
         */
        private fun scrollToContinuousPosition(
            position: Int,
            offset: Int,
            ayatId: Int? = null
        ) {
            Timber.d("Scroll request: position=$position, offset=$offset, ayatId=$ayatId")

            val layoutManager =
                viewBinding.continuousAyatRecyclerView.layoutManager as? LinearLayoutManager

            // Wait for layout to be ready
            if (viewBinding.continuousAyatRecyclerView.childCount == 0) {
                // An empty RecyclerView has not laid out yet, so the scroll waits for exactly one
                // global layout pass, then removes the listener and scrolls.
                Timber.d("RecyclerView has no children yet, waiting for layout")
                viewBinding.continuousAyatRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewBinding.continuousAyatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        performScroll(position, offset, ayatId)
                    }
                })
            } else {
                performScroll(position, offset, ayatId)
            }
        }

        /**
         * Internal so ScrollToContinuousPositionListener can call it after layout.
         */
        internal fun performScroll(position: Int, offset: Int, ayatId: Int? = null) {

            val layoutManager =
                viewBinding.continuousAyatRecyclerView.layoutManager as? LinearLayoutManager

            // Positions outside 0 until itemCount are only logged. A null adapter counts as zero
            // items, so every request is rejected then.
            if (layoutManager != null && position >= 0 && position < (continuousAdapter?.itemCount
                    ?: 0)
            ) {
                // Jump to position first
                layoutManager.scrollToPositionWithOffset(position, 0)

                // The first jump uses offset 0 so the target item's view is attached. The posted
                // block can then measure where the ayat sits inside it.
                if (ayatId != null) {
                    // Get the item and calculate proper offset
                    val item = continuousAdapter?.getItem(position)
                    if (item is ContinuousAyatItem) {
                        // The ayat's Y offset is read after the post, when the item's views are
                        // bound. Scrolling by its negative lifts that ayat to the top, so an ayat
                        // 120 px below the item's top gives offset -120.
                        viewBinding.continuousAyatRecyclerView.post {
                            val ayatYOffset = item.getAyatYOffset(ayatId)
                            if (ayatYOffset != null) {
                                // Apply negative offset to scroll up (reveal content above)
                                val adjustedOffset = -ayatYOffset
                                Timber.d("Calculated offset for ayat $ayatId: $adjustedOffset (ayatYOffset: $ayatYOffset)")
                                layoutManager.scrollToPositionWithOffset(position, adjustedOffset)
                            } else {
                                Timber.w("Could not calculate Y offset for ayat $ayatId, using default offset")
                                layoutManager.scrollToPositionWithOffset(position, offset)
                            }
                        }
                        // The posted block performs the final scroll, so the plain scroll below
                        // must not run as well.
                        return
                    }
                    Timber.w("Item at position $position is not a ContinuousAyatItem, ignoring ayatId")
                }
                Timber.d("Performing scroll to position=$position, offset=$offset")
                // Used without an ayatId, or when the item at that position is not a
                // ContinuousAyatItem, for example a surat header.
                layoutManager.scrollToPositionWithOffset(position, offset)
            } else {
                Timber.w("Cannot scroll: position=$position, itemCount=${continuousAdapter?.itemCount}")
            }
        }

        private fun setupContinuousRecyclerView() {
            // Runs once. Later visibility emissions reuse the same adapter and scroll listener.
            if (continuousRecyclerViewSetup) {
                return // Already setup
            }

            Timber.d("Setting up continuous RecyclerView structure")

            // Create adapter
            continuousAdapter = GroupieAdapter()

            // Configure RecyclerView once
            viewBinding.continuousAyatRecyclerView.apply {
                // A vertical LinearLayoutManager is required, because every handler here casts to
                // it with as? and does nothing when the cast fails.
                layoutManager = LinearLayoutManager(this@ReadAyatGroupActivity)
                adapter = continuousAdapter

                // The bottom padding matches the recitation control's current height, but only
                // when the control is visible, so the last ayat is not hidden under it.
                setPadding(
                    this.paddingLeft,
                    this.paddingTop,
                    this.paddingRight,
                    if (viewModel.murattalControlVisibility.value == true) viewBinding.recitationControlLayout.root.height else 0
                )

                // Detect scroll position to update title
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // On each scroll this finds the top visible ayat, reports it, and asks for
                    // more pages near either end.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        if (layoutManager != null) {
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            val totalItemCount = continuousAdapter?.itemCount ?: 0

                            // Skipped when nothing is laid out, because both positions are
                            // NO_POSITION then.
                            if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
                                lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                                // Find the topmost visible ayat by iterating through visible items
                                // and interpolate within the ContinuousAyatItem
                                var topAyatItem:ContinuousAyatItem? = null
                                var topAyatOffset = 0
                                var topItemPosition = firstVisibleItemPosition

                                // Scans the visible range, capped at itemCount, and stops at the
                                // first ContinuousAyatItem, so surat headers above it are passed
                                // over.
                                for (position in firstVisibleItemPosition until minOf(lastVisibleItemPosition + 1, totalItemCount)) {
                                    val item = continuousAdapter?.getItem(position)
                                    if (item is ContinuousAyatItem) {
                                        topAyatItem = item
                                        topItemPosition = position
                                        val topItemView =
                                            layoutManager.findViewByPosition(position)
                                        topAyatOffset = topItemView?.top ?: 0
                                        break
                                    }
                                }

                                if (topAyatItem != null) {
                                    // A positive top means the item starts below the list's top
                                    // edge, for example under a header. It is clamped to 0 so its
                                    // first ayat counts as the top.
                                    if (topAyatOffset > 0) {
                                        topAyatOffset = 0
                                    }
                                    Timber.d("top ayat offset $topAyatOffset at position $topItemPosition")

                                    // The item maps the pixel offset to the ayat at the top edge.
                                    // A null result leaves the title and the view model unchanged.
                                    val currentTopAyat = topAyatItem.getTopVisibleAyat(topAyatOffset)
                                    if (currentTopAyat != null) {
                                        updateTitle(currentTopAyat)
                                        viewModel.updateTopAyat(currentTopAyat)
                                        Timber.d(
                                            "Top visible ayat: ${currentTopAyat.surat.name}:${currentTopAyat.number}"
                                        )
                                    }
                                }

                                // Check if near bottom and need to load next pages
                                if (lastVisibleItemPosition >= totalItemCount - 5 && dy > 0) {
                                    // Triggered while scrolling down with the last visible
                                    // position within five of the end. With 40 items, position 35
                                    // or later triggers it. It can fire on several consecutive
                                    // scroll events.
                                    Timber.d("Near bottom, loading next pages. Last visible: $lastVisibleItemPosition, Total: $totalItemCount")
                                    viewModel.loadNextPages()
                                }

                                // Check if near top and need to load previous pages
                                if (firstVisibleItemPosition <= 5 && dy < 0) {
                                    // The mirror check fires while scrolling up with the first
                                    // visible position at 5 or less. The prepend observer then
                                    // keeps the view in place.
                                    Timber.d("Near top, loading previous pages. First visible: $firstVisibleItemPosition")
                                    viewModel.loadPreviousPages()
                                }
                            }
                        }
                    }
                })
            }

            continuousRecyclerViewSetup = true
            Timber.d("Continuous RecyclerView setup complete")
        }

        /**
         * Scans items in order and updates only the first ContinuousAyatItem whose list holds the
         * ayat id, then rebinds that row. Ayats not loaded yet are ignored.
         */
        private fun updateAyatInContinuousView(updatedAyat: Ayat) {
            val adapter = continuousAdapter ?: return
            val itemCount = adapter.itemCount

            // Find the ContinuousAyatItem containing this ayat
            for (i in 0 until itemCount) {
                val item = adapter.getItem(i)
                if (item is ContinuousAyatItem) {
                    // Matched by id, because the updated object is a different instance from the
                    // one held by the item.
                    val index = item.getAyatList().indexOfFirst { it.id == updatedAyat.id }
                    if (index != -1) {
                        // Found it! Update the ayat in the item
                        item.updateAyat(updatedAyat)

                        // Notify the adapter that this item changed
                        adapter.notifyItemChanged(i)

                        Timber.d("Updated ayat ${updatedAyat.surat.name}:${updatedAyat.number} at position $i")
                        return
                    }
                }
            }
        }

        private fun updateDisplayConfigInContinuousView() {
            val adapter = continuousAdapter ?: return
            // The config is read once and applied to every ContinuousAyatItem. Each such row is
            // then notified so it rebinds with the new display.
            val newDisplayConfig = viewModel.getAyatDisplayConfig()

            // Update display config for all ContinuousAyatItems
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is ContinuousAyatItem) {
                    item.updateDisplayConfig(newDisplayConfig)
                    adapter.notifyItemChanged(i)
                }
            }

            Timber.d("Updated display config for all continuous ayat items")
        }

        /**
         * Scrolls to the row holding the ayat if it is loaded. If not, it asks the view model to
         * reload around it.
         */
        private fun scrollToAyatInContinuousMode(ayat: Ayat) {
            val adapter = continuousAdapter ?: return

            // Find which position contains this ayat
            for (i in 0 until adapter.itemCount) {
                val item = adapter.getItem(i)
                if (item is ContinuousAyatItem) {
                    if (item.getAyatList().any { it.id == ayat.id }) {
                        // Found the ayat! Scroll to this position with ayat-specific offset
                        Timber.d("Scrolling to ayat ${ayat.surat.name}:${ayat.number} at position $i")
                        // Offset 0 is only the fallback. The ayat id lets performScroll place that
                        // ayat itself at the top.
                        scrollToContinuousPosition(i, 0, ayat.id)
                        return
                    }
                }
            }

            // If not found, reload data with this ayat
            Timber.w("Ayat ${ayat.surat.name}:${ayat.number} not found in loaded items, reloading...")
            // The reload path goes through the view model. The activity's items observer then
            // performs the scroll once the new window arrives.
            viewModel.goToAyat(ayat)
        }

        private fun showChooseReciterBottomSheet() {
            val chooseReciterBottomSheet = ChooseReciterBottomSheet.getInstance()
            chooseReciterBottomSheet.show(supportFragmentManager, "choose_reciter")
            // Any result from the chooser, whatever its content, makes the view model refresh the
            // reciter.
            chooseReciterBottomSheet.setFragmentResultListener("ChooseReciterBottomSheet") { _, _ ->
                viewModel.onReciterUpdated()
            }
        }

        private fun showAyatMenuBottomSheet(menuData: AyatMenuData) {
            val bottomSheet = AyatMenuBottomSheet.newInstance(
                ayat = menuData.ayat,
                markedAsLastRead = menuData.markedAsLastRead,
                bookmarked = menuData.bookmarked,
                showTranslation = true
            )

            bottomSheet.show(supportFragmentManager, "AyatMenuBottomSheet")

            // The menu sheet returns one action string. Unknown or missing values match no branch,
            // so nothing happens and the sheet stays open.
            bottomSheet.setFragmentResultListener("AyatMenuBottomSheet") { _, result ->
                val menuResult = result.getString("AyatMenuBottomSheetResult", "")
                when (menuResult) {
                    "markAsLastRead" -> {
                        viewModel.makeSelectedAsLastRead()
                        bottomSheet.dismiss()
                    }

                    "playMurattal" -> {
                        viewModel.playSelectedAyat()
                        bottomSheet.dismiss()
                    }

                    "bookmark" -> {
                        // Whether to add or edit follows menuData.ayat.bookmarked as it was when
                        // the menu was built.
                        if (!menuData.ayat.bookmarked) {
                            val addBookmarkBottomSheet = AddBookmarkBottomSheet.newInstance(menuData.ayat)
                            addBookmarkBottomSheet.show(
                                supportFragmentManager,
                                "AddBookmarkBottomSheet"
                            )
                            addBookmarkBottomSheet.setFragmentResultListener(
                                "AddBookmarkBottomSheet"
                            ) { _, bundle ->
                                // update bookmark
                                val bookmarked = bundle.getBoolean("message", false)
                                // Only a true "message" flag counts as a saved bookmark.
                                // Cancelling leaves the view model untouched.
                                if (bookmarked) {
                                    viewModel.selectedAyatBookmarked()
                                }
                            }
                        } else {
                            val editBookmarkBottomSheet = EditBookmarkBottomSheet.newInstance(menuData.ayat)
                            editBookmarkBottomSheet.show(
                                supportFragmentManager,
                                "EditBookmarkBottomSheet"
                            )
                            // The edit sheet's result is read under the same request key and
                            // "message" flag as the add sheet.
                            editBookmarkBottomSheet.setFragmentResultListener(
                                "AddBookmarkBottomSheet"
                            ) { _, bundle ->
                                val bookmarked = bundle.getBoolean("message", false)
                                if (bookmarked) {
                                    viewModel.selectedAyatBookmarkEdited()
                                }
                            }
                        }
                        // The menu closes as soon as the bookmark sheet opens. The bookmark
                        // sheet's listener still reports its result afterwards.
                        bottomSheet.dismiss()
                    }

                    "share" -> {
                        viewModel.shareSelectedAyat()
                        bottomSheet.dismiss()
                    }

                    "showTranslation" -> {
                        // The menu is dismissed before the translation sheet opens, so only one
                        // sheet shows. The translation sheet is given a count of 10 ayahs.
                        bottomSheet.dismiss()

                        val translationSheet = AyahTranslationBottomSheet.newInstance(
                            ayat = menuData.ayat,
                            ayahCount = 10
                        )
                        translationSheet.show(supportFragmentManager, "AyahTranslationBottomSheet")
                    }
                }
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            Timber.d("onSaveInstanceState called")
            // Skipped when no top ayat was reported, and onCreate then falls back to EXTRA_AYAT.
            currentAyat?.let {
                outState.putParcelable(INSTANCE_STATE_CURRENT_AYAT, it)
            }
        }

        override fun onStart() {
            super.onStart()
            // Registered here and unregistered in onStop, so the tracker sees fragments only while
            // the activity is started.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                onBackPressedFragmentTracker,
                false
            )

            // Reconnects only when the service already has a current ayat, that is, a recitation
            // in progress or paused.
            if (PlayMurattalAndroidService.currentAyat != null) {
                bindMurattalService()
            }

            // runBlocking holds the calling thread until getUser returns. The sync service is
            // started only when a user is signed in.
            runBlocking {
                val userRepository = provideUserRepository()
                val signedIn = userRepository.getUser() != null
                if (signedIn) {
                    startService(
                        Intent(this@ReadAyatGroupActivity, EntitySyncAndroidService::class.java)
                    )
                }
            }
        }

        override fun onStop() {
            super.onStop()
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(onBackPressedFragmentTracker)

            // Unbinds only if the connection reported it was bound. The MediaController stays
            // until onDestroy or unbindMurattalService.
            if (boundWithMurattal) {
                unbindService(serviceConnection)
                boundWithMurattal = false
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Releasing here, not in onStop, keeps the controller across stop and restart.
            // bindMurattalService replaces it in onStart if needed.
            releaseMediaController()
        }

        override fun onCreateOptionsMenu(menu: Menu?): Boolean {

            // Chooses the menu variant by whether the display-mode badge has been seen.
            val repository = SettingsRepositoryImpl(this)

            if(repository.hasSeenDisplayModeBadge()){
                menuInflater.inflate(R.menu.menu_ayat, menu)
            } else {
                menuInflater.inflate(R.menu.menu_ayat_with_badge, menu)

                // Handle display mode action view
                val displayModeItem = menu?.findItem(R.id.action_display_mode)
                // The badged item uses a custom action view, which takes clicks itself, so its
                // click is forwarded to onOptionsItemSelected by hand.
                displayModeItem?.actionView?.setOnClickListener {
                    onOptionsItemSelected(displayModeItem)
                }
            }

            return super.onCreateOptionsMenu(menu)
        }

        // This method is called once a menu item is selected.
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            Timber.d("Tapped menu ${item.itemId}")

            // Returning true marks an item as handled. The else branch lets the superclass handle
            // it.
            return when (item.itemId) {
                R.id.action_display_mode -> {
                    val displayModeBottomSheet = DisplayModeBottomSheet()
                    displayModeBottomSheet.show(supportFragmentManager, "display_mode")
                    displayModeBottomSheet.setFragmentResultListener(DisplayModeBottomSheet.REQUEST_KEY) { _, _ ->
                        // Notify ViewModel to update based on new preference
                        viewModel.onDisplayModeUpdated()
                    }
                    true
                }

                R.id.action_goto -> {
                    // Goto is handled here only in continuous mode, opening smart-goto at the top
                    // ayat's surat. In tab mode it returns false, leaving the item to other menu
                    // handlers.
                    if (viewModel.ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                        val currentSurat = viewModel.topAyat?.surat

                        Navigation.openSmartGoTo(this, currentSurat, true, ReadSingleSuratFragment.REQUEST_CODE_SMART_GOTO)
                        return true
                    }
                    false
                }

                R.id.action_settings -> {
                    val openSettingsIntent = Intent(this, SettingsActivity::class.java)
                    Timber.d("Starting showSettings activity")
                    // The result returns to onActivityResult under REQUEST_CODE_SETTINGS.
                    this.startActivityForResult(
                        openSettingsIntent,
                        ReadSingleAyatGroupFragment.REQUEST_CODE_SETTINGS
                    )
                    true
                }

                R.id.action_share_this_app -> {
                    Utils.shareAction(this)
                    true
                }

                R.id.action_rate -> {
                    Utils.rateAction(this)
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }
        }

        /**
         * Toggles the control directly, without the window colour or padding changes made by the
         * murattalControlVisibility observer.
         */
        fun showMurattalControl() {
            viewBinding.recitationControlLayout.root.visibility = View.VISIBLE
        }

        fun hideMurattalControl() {
            viewBinding.recitationControlLayout.root.visibility = View.INVISIBLE
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            Timber.d("On Activity result $requestCode $resultCode")

            // A settings result of RESULT_CODE_NEED_REFRESH_CONTENT means the content must be
            // reloaded. Any other result code only refreshes the display config.
            if (requestCode == ReadSingleAyatGroupFragment.REQUEST_CODE_SETTINGS) {
                // The ayat content source was changed in settings
                if (resultCode == SettingsFragment.RESULT_CODE_NEED_REFRESH_CONTENT) {
                    Timber.d("Settings changed - need to reload content in continuous mode")
                    // Continuous mode reloads around the current top ayat so the reader keeps
                    // their place. Without one it does a full initial load that clears the list.
                    if (viewModel.ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                        // Continuous mode - reload data with preserved position
                        val topAyat = viewModel.topAyat

                        if (topAyat != null) {
                            Timber.d("Reloading with preserved position at ${topAyat.surat.name}:${topAyat.number}")
                            viewModel.reloadContinuousAyatDataWithAyat(topAyat)
                        } else {
                            // Fallback to initial load
                            lifecycleScope.launch { viewModel.loadContinuousAyatData(true) }
                        }
                    } else {
                        // View mode - notify tabs
                        EventBus.getDefault().post(AyatSourceChangedEvent())
                    }
                } else {
                    // Display-only changes rebind the loaded rows in continuous mode. In tab mode,
                    // the tabs are told through EventBus.
                    Timber.d("Settings changed - updating display config in continuous mode")
                    if (viewModel.ayatViewMode.value == AyatViewMode.CONTINUOUS) {
                        updateDisplayConfigInContinuousView()
                    } else {
                        // View mode - notify tabs
                        EventBus.getDefault()
                            .post(AyatDisplayConfigUpdatedEvent())
                    }
                }
            } else if (requestCode == ReadSingleSuratFragment.REQUEST_CODE_SMART_GOTO) {
                // Each smart-goto result code carries one parcelable of the matching type. A
                // missing extra is ignored.
                if (resultCode == SmartGoToActivity.RESULT_CODE_SURAT) {

                    val surat = data?.getParcelableExtra<Surat>(SmartGoToActivity.RESULT_EXTRA_SURAT)
                    if (surat != null) {
                        viewModel.goToSurat(surat)
                    }

                } else if (resultCode == SmartGoToActivity.RESULT_CODE_AYAT) {

                    val ayat = data?.getParcelableExtra<Ayat>(SmartGoToActivity.RESULT_EXTRA_AYAT)
                    if (ayat != null) {
                        viewModel.goToAyat(ayat)
                    }

                } else if (resultCode == SmartGoToActivity.RESULT_CODE_JUZ) {
                    val juz = data?.getParcelableExtra<Juz>(SmartGoToActivity.RESULT_EXTRA_JUZ)
                    if (juz != null) {
                        viewModel.goToJuz(juz)
                    }
                }
            }
        }

        /**
         * Connects a controller and then pulls the current state from the service: playing ayat,
         * reciter and play or pause status. It does not call bindService, so boundWithMurattal is
         * left unchanged.
         */
        private fun bindMurattalService() {
            val sessionToken = SessionToken(this, ComponentName(this, PlayMurattalAndroidService::class.java))
                val controllerFuture = MediaController.Builder(this, sessionToken).buildAsync()
                
                // Runs on directExecutor once the future completes. The old controller is released
                // before the new one is stored.
                controllerFuture.addListener(Runnable {
                    Timber.d("Connected with murattal service")
                    releaseMediaController()
                    mediaController = controllerFuture.get()
                    
                    viewModel.onConnectedToMurattalService()
                    
                    // Sync state from service
                    PlayMurattalAndroidService.currentAyat?.let { ayat ->
                        viewModel.updateCurrentPlayingAyat(ayat)
                    }
                    
                    viewModel.loadCurrentReciter()
                    // Play status comes from the new controller, and counts as not playing if it
                    // is null.
                    viewModel.updatePlayingStatus(mediaController?.isPlaying ?: false)
                }, MoreExecutors.directExecutor())
        }

        private fun unbindMurattalService() {
            // Always releases the controller, but calls unbindService only when the connection had
            // reported a bind.
            Timber.d("Unbind Bound with Murattal $boundWithMurattal")
            releaseMediaController()
            if (boundWithMurattal) {
                unbindService(serviceConnection)
                boundWithMurattal = false
            }
        }

        /**
         * Nulling after release makes the button handlers no-ops until a new controller connects.
         */
        private fun releaseMediaController() {
            mediaController?.release()
            mediaController = null
        }

        /**
         * The play, pause, stop, next, prev and rewind handlers each send a custom SessionCommand
         * whose action string the service session interprets, with empty extras. They do nothing
         * while the controller is null.
         */
        private fun playClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("play", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        private fun pauseClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("pause", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        private fun stopClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("stop", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        private fun nextClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("next_ayat", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        private fun prevClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("prev_ayat", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        /**
         * Rules go through the view model, which answers with showMurattalRulesDialog.
         */
        private fun murattalRulesClicked(button: View) {
            viewModel.onMurattalRulesClicked()
        }

        fun rewindClicked(button: View) {
            mediaController?.sendCustomCommand(
                SessionCommand("rewind", Bundle.EMPTY),
                Bundle.EMPTY
            )
        }

        fun repeatAyatClicked(button: View) {

        }

        /**
         * Called on every ayatGroupList emission. The returned adapter must order its pages to
         * match the reversed tab naming.
         */
        abstract fun provideTabFragmentStateAdapter(
            ayatGroupList: List<AyatGroup> ,
            initialAyatGroup: AyatGroup,
            initialAyat: Ayat? = null
        ): AyatGroupTabFragmentStateAdapter

        abstract fun provideTabName(ayatGroup: AyatGroup): String
        /**
         * Called once in onCreate, before viewModel.init.
         */
        abstract fun provideInitialAyatGroup(): AyatGroup

        /**
         * Called in onCreate and again by RecitationControlLayoutListener each time that listener
         * runs.
         */
        abstract fun provideViewModel(): ReadAyatGroupViewModel

        /**
         * Called in every onStart to decide whether to start the sync service.
         */
        abstract fun provideUserRepository(): UserRepository

        /**
         * Swaps play and pause directly, bypassing the playButtonVisibility and
         * pauseButtonVisibility observers.
         */
        fun showPauseButton() {
            Timber.d("Show pause button")
            viewBinding.recitationControlLayout.pauseImageButton.visibility = View.VISIBLE
            viewBinding.recitationControlLayout.playImageButton.visibility = View.INVISIBLE
        }

        fun showPlayButton() {
            Timber.d("Show play button")
            viewBinding.recitationControlLayout.pauseImageButton.visibility = View.INVISIBLE
            viewBinding.recitationControlLayout.playImageButton.visibility = View.VISIBLE
        }

        fun showMurattalRulesView(
            suratList: List<Surat>,
            repeatScope: MurattalRepeatScope,
            playAllRule: PlayAllRule,
            playCurrentSuratRule: PlayCurrentSuratRule,
            playSpecificAyatRule: PlaySpecificAyatRule,
        ) {
            // The view is seeded with the current rules. Its selections are read back only when OK
            // is pressed.
            val murattalRulesView = MurattalRulesView(
                this,
                suratList,
                repeatScope,
                playAllRule,
                playCurrentSuratRule,
                playSpecificAyatRule
            )

            // OK sends all four selections to the view model at once. Cancel closes the dialog and
            // discards every change made in the view.
            val recitationRulesDialog = MaterialDialog.Builder(this)
                .title("Recitation Settings")
                .customView(murattalRulesView, true)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive { dialog, which ->
                    viewModel.updateMurattalRules(
                        repeatScope = murattalRulesView.selectedScope,
                        playAllRule = murattalRulesView.playAllRule,
                        playCurrentSuratRule = murattalRulesView.playCurrentSuratRule,
                        playSpecificAyatRule = murattalRulesView.playSpecificAyatRule
                    )
                    dialog.dismiss()
                }
                .onNegative { dialog, which ->
                    dialog.dismiss()
                }
                .build()

            recitationRulesDialog.show()

        }

        /**
         * Remembers the given ayat as the current one and reports it as the top ayat.
         */
        fun updateTitle(ayat: Ayat) {
            // Whatever is stored here is what onSaveInstanceState persists for restore.
            currentAyat = ayat
            viewModel.updateTopAyat(ayat)
        }

        fun updateNowPlaying(text: String) {
            viewBinding.recitationControlLayout.nowPlayingTextView.text = text
        }

        fun goToSurat(surat: Surat) {
            // Requires the tab adapter to exist, that is, at least one ayatGroupList emission.
            ayatGroupTabViewPagerAdapter.goToSurat(viewBinding.suratViewPager, surat)
        }

        /**
         * Navigate to a specific ayat through the tab adapter
         * @param ayat The ayat to navigate to
         */
        fun goToAyat(ayat: Ayat) {
            ayatGroupTabViewPagerAdapter.goToAyat(viewBinding.suratViewPager, ayat)
        }

        override fun onBackPressed() {
            // Falls back to the default back behaviour only when no tracked fragment consumed the
            // press.
            if (!onBackPressedFragmentTracker.notifyBackPressed()) {
                super.onBackPressed()
            }
        }

        fun collapseAppBar() {
            // setExpanded(false) collapses the app bar with its default animation.
            viewBinding.appbar.setExpanded(false)
        }

        companion object {
            /**
             * Read in onCreate as the start ayat when no saved ayat is present.
             */
            const val EXTRA_AYAT = "EXTRA_AYAT"
            val EXTRA_SURAT_NUMBER = "SURA_NUMBER"
            val EXTRA_AYAT_NUMBER = "AYA_NUMBER"
            val EXTRA_SURAT = "EXTRA_SURAT"

            /**
             * The bundle key shared by onSaveInstanceState and the restore in onCreate.
             */
            val INSTANCE_STATE_CURRENT_AYAT = "INSTANCE_STATE_CURRENT_AYAT"

            val TAG = "ReadSuratActivity"
        }

}

/**
 * Reads a typed parcelable on API 33 (TIRAMISU) and above, and otherwise uses the deprecated
 * untyped getParcelable with the type inferred from T.
 */
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}
