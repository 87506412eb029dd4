/*
 * Displays one ayat group as a scrolling list and keeps that list in sync with a view model that
 * subclasses supply. Setup runs in this order: onCreate obtains the view model, onViewCreated
 * wires the list and registers all observers, and only then initialises the view model and asks it
 * to load. From then on the view model pushes item lists, display settings, scroll requests and
 * one-shot events such as menus, snackbars and sharing, which this fragment renders. In the other
 * direction, scroll callbacks report the top ayat and juz progress back to the view model. A
 * scroll request that arrives before its ayat is in the list is held in pendingScrollAyat and
 * retried after the next list delivery. The window insets supply navBarHeight and
 * baseGuidelineHeight, which later position the guideline above the recitation controls.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentAyat2Binding
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.readayat.OnBackPressedFragmentTrackers
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.readayatgroup.ReadAyatGroupActivity
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationBottomSheet
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkBottomSheet
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.SuratHeaderItem
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword.WordByWordAyatItem
import com.zenvavio.quran.scene.readsurat.AyatDisplayConfigUpdatedEvent
import com.zenvavio.quran.scene.readsurat.AyatSourceChangedEvent
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratFragment
import com.zenvavio.quran.scene.setting.SettingsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Abstract base for a page reading one ayat group; subclasses provide the view model and scroll
 * caption text, and onBackPressed always returns false, so back presses are never consumed here.
 */
abstract class ReadSingleAyatGroupFragment : Fragment(), OnBackPressedFragmentTrackers.ListenToOnBackPressed {
    /**
     * Created in setupView; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var viewModel: ReadSingleAyatGroupViewModel

    lateinit var viewBinding: FragmentAyat2Binding

    /**
     * Held by the fragment instance rather than the view, so the same adapter and its items are
     * reused when the view is recreated.
     */
    private val adapter = GroupieAdapter()

    /**
     * Bottom navigation-bar inset, recorded only on API levels above R; subtracted from the
     * murattal control padding when placing the guideline.
     */
    private var navBarHeight: Int = 0

    /**
     * Bottom navigation-bar inset, recorded only on API R and below; used as the guideline end
     * when the murattal control padding is zero.
     */
    private var baseGuidelineHeight: Int = 0
    /**
     * Sent as the start ayat in playMurattal; nothing in this class assigns it, so it stays null
     * unless set from outside.
     */
    var selectedAyat: Ayat? = null
    /**
     * Ayat whose scroll request arrived before the list held it; it is cleared only once a later
     * list delivery finds and scrolls to it.
     */
    private var pendingScrollAyat: Ayat? = null

    /**
     * Called once, from onCreate.
     */
    abstract fun provideViewModel(): ReadSingleAyatGroupViewModel

    companion object {
        /**
         * Bundle keys for the fragment arguments; the ayat group is mandatory, and the two
         * destination keys are removed after the first onViewCreated.
         */
        val FRAGMENT_ARG_AYAT_GROUP = "AYAT_GROUP"
        val FRAGMENT_ARG_AYAT_DEST = "SELECTED_AYAT"
        val FRAGMENT_ARG_SURAT_DEST = "SELECTED_SURAT"
        val FRAGMENT_ARG_RECITATION_CONTROL_PADDING_HEIGHT = "RECITATION_CONTROL_PADDING_HEIGHT"

        /**
         * Matched in onActivityResult to handle the result of the settings screen.
         */
        val REQUEST_CODE_SETTINGS = 7489
    }

    /**
     * Subclasses supply caption text for a page, an ayat and a surat header.
     */
    abstract fun getPageScrollCaption(ayat: Ayat): String

    abstract fun getAyatScrollCaption(ayat: Ayat): String

    abstract fun getSuratHeaderScrollCaption(surat: Surat): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before any view exists, so every later lifecycle callback can use viewModel.
        viewModel = provideViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentAyat2Binding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ayatGroupArg = arguments?.getParcelable<AyatGroup>(FRAGMENT_ARG_AYAT_GROUP)
        // The destination ayat is used once: removing the keys means a recreated view reads null
        // and does not jump back to the original target.
        val ayatDestArg = arguments?.getParcelable<Ayat>(FRAGMENT_ARG_AYAT_DEST)
        arguments?.remove(FRAGMENT_ARG_AYAT_DEST)
        arguments?.remove(FRAGMENT_ARG_SURAT_DEST)

        Timber.d("onViewCreated ayatGroupArg $ayatGroupArg")

        this.setupView()
        this.setupViewModel()
        // The !! throws NullPointerException when the arguments lack an ayat group.
        viewModel.init(ayatGroupArg!!, ayatDestArg)
        viewModel.loadAyatList()
        // Falls back to 0 when the key is absent or there are no arguments.
        val recitationControlPaddingHeight = arguments?.getInt(FRAGMENT_ARG_RECITATION_CONTROL_PADDING_HEIGHT, 0) ?: 0
        viewModel.setRecitationControlPaddingHeight(recitationControlPaddingHeight)
        // Runs whenever insets are dispatched, so padding and margins follow rotation and cutout
        // changes.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.ayatRecyclerView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // On API R and below, the bottom inset moves the guideline; on newer levels it instead
            // pads the list and lifts the fast scroller, and is remembered in navBarHeight.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                baseGuidelineHeight = systemBars.bottom
                viewBinding.guideline.setGuidelineEnd(baseGuidelineHeight)
            } else {
                viewBinding.ayatRecyclerView.updatePadding(bottom = systemBars.bottom)
                Timber.d("bottom insets ${systemBars.bottom}")
                val params =
                    viewBinding.fastScroller.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = systemBars.bottom
                viewBinding.fastScroller.layoutParams = params
                navBarHeight = systemBars.bottom
            }
            val deviceWidth = viewBinding.root.width
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // Converts the root width in pixels to dp so it can be compared against the 840 dp
            // content cap.
            val dpWidth = deviceWidth / displayMetrics.density

            val max840DpInPixel = 840 * displayMetrics.density
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // Adding 0.5 rounds the width to the nearest dp, so 839.6 dp qualifies. For example,
            // at density 2.0 a 2000 px root is 1000 dp; the cap is 1680 px, giving (2000 - 1680) /
            // 2 = 160 px of padding on each side.
            if ((dpWidth + 0.5f).toInt() >= 840) {
                val padding = ((deviceWidth - max840DpInPixel.toInt()) / 2)
                viewBinding.ayatRecyclerView.updatePadding(
                    left = padding,
                    right = padding
                )
            } else {
                // Narrower screens use the full width and only avoid the display cutout.
                viewBinding.ayatRecyclerView.updatePadding(
                    left = displayCutout.left,
                    right = displayCutout.right
                )
            }
            // The fast scroller and header add the side navigation-bar insets as well as the
            // cutout, because they sit at the screen edges.
            val params =
                viewBinding.fastScroller.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = displayCutout.left + systemBars.left
            params.rightMargin = displayCutout.right + systemBars.right
            viewBinding.fastScroller.layoutParams = params
            viewBinding.headerInfo.updatePadding(
                left = displayCutout.left + systemBars.left,
                right = displayCutout.right + systemBars.right
            )
            // The insets are returned unchanged so that child views still receive them.
            insets
        }
    }

    private fun setupView() {
        linearLayoutManager = LinearLayoutManager(context)

        viewBinding.ayatRecyclerView.layoutManager = linearLayoutManager
        // The guard keeps the call to the first setup: the adapter is reused across view
        // recreation, and RecyclerView rejects a change to stable ids while an adapter has
        // observers.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        viewBinding.ayatRecyclerView.adapter = adapter
        viewBinding.fastScroller.setRecyclerView(viewBinding.ayatRecyclerView)
        viewBinding.ayatRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.d("onScrollStateChanged $newState")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var firstCompleteAyat: Ayat? = null
                // Starts from the first visible position, which may be a non-ayat item such as a
                // surat header.
                var firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition >= 0) {
                    var item: Item<*>? = adapter.getItem(firstVisibleItemPosition)
                    // Skip forward to the first item that holds an ayat
                    while (item !is ContainAyat) {
                        // getItem past the end throws, so reaching the end of the list without an
                        // ayat item leaves item null and stops the loop.
                        try {
                            firstVisibleItemPosition++
                            item = adapter.getItem(firstVisibleItemPosition)
                        } catch (e: IndexOutOfBoundsException) {
                            item = null
                            break
                        }
                    }
                    item?.let {
                        if (it is ContainAyat) {
                            // Every scroll callback pushes the top ayat to the view model; only the
                            // page in view (the resumed one) pushes it to the activity title.
                            firstCompleteAyat = it.provideAyat()
                            viewModel.updateTopAyat(firstCompleteAyat!!)
                            if (isResumed) (activity as? ReadAyatGroupActivity)?.updateTitle(firstCompleteAyat!!)
                        }
                    }
                }
                // Once the final item is fully visible, juz progress comes from the item just
                // before it. For example, with 50 items and position 49 fully visible, item 48 is
                // used if it holds an ayat.
                var lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (lastCompletelyVisibleItemPosition >= 0) {
                    if (lastCompletelyVisibleItemPosition == adapter.itemCount - 1) {
                        val itemPriorLastVisibleItem =
                            adapter.getItem(--lastCompletelyVisibleItemPosition)
                        if (itemPriorLastVisibleItem is ContainAyat) {
                            // provideAyat() is asserted non-null here, so a ContainAyat item
                            // returning null would throw.
                            viewModel.updateJuzProgress(itemPriorLastVisibleItem.provideAyat()!!)
                        }
                    }
                }
            }
        })
        // Required for onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        // Only items holding an ayat react to clicks; the view model decides what follows, for
        // example emitting showAyatMenu.
        adapter.setOnItemClickListener { item, view ->
            if (item is ContainAyat) {
                val ayat = item.provideAyat()!!
                viewModel.onAyatClicked(ayat)
            }
        }
    }

    private fun setupViewModel() {
        // A new list replaces all items, then the saved layout state is restored; any pending ayat
        // scroll is posted so that it runs after layout and wins over the restored position.
        viewModel.ayatListData.observe(viewLifecycleOwner) {
            adapter.clear()
            adapter.addAll(it.ayatItemList)
            viewModel.ayatLoaded = true
            linearLayoutManager.onRestoreInstanceState(viewModel.getScrollingState())
            pendingScrollAyat?.let {
                viewBinding.ayatRecyclerView.post {
                    val found = goToAyatInternal(it)
                    if (found) {
                        pendingScrollAyat = null
                    }
                }
            }
        }
        // A null value matches neither branch, so the when expression would throw.
        viewModel.fastScrollEnabled.observe(viewLifecycleOwner) {
            viewBinding.fastScroller.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // Same handling as the regular list, for word-by-word items.
        viewModel.wordByWordListData.observe(viewLifecycleOwner) {
            adapter.clear()
            adapter.addAll(it.wordByWordItemList)
            viewModel.ayatLoaded = true
            linearLayoutManager.onRestoreInstanceState(viewModel.getScrollingState())
            pendingScrollAyat?.let {
                viewBinding.ayatRecyclerView.post {
                    val found = goToAyatInternal(it)
                    if (found) {
                        pendingScrollAyat = null
                    }
                }
            }
        }
        viewModel.ayatDisplayConfig.observe(viewLifecycleOwner, Observer {
            Timber.d("Ayat Display Config is updated")
            // Regular mode replaces the whole config on each AyatItem, word-by-word copies only
            // arabicType, and any other mode leaves the items untouched.
            if (viewModel.ayatViewMode.value == AyatViewMode.REGULAR) {
                updateAyatItem { item ->
                    item.ayatDisplayConfig = it!!
                }
            } else if (viewModel.ayatViewMode.value == AyatViewMode.WORD_BY_WORD) {
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.getItem(i)
                    if (item is WordByWordAyatItem) {
                        Timber.d("Updating arabic type on WordByWordAyatItem")
                        item.arabicType = it.arabicType
                    }
                }
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        })
        // Row configuration applies only to regular AyatItems.
        viewModel.ayatRowDisplayConfig.observe(viewLifecycleOwner, Observer {
            if (viewModel.ayatViewMode.value == AyatViewMode.REGULAR) {
                updateAyatItem { item ->
                    item.ayatRowDisplayConfig = it!!
                }
            } else if (viewModel.ayatViewMode.value == AyatViewMode.WORD_BY_WORD) {
                // ignore
            }
        })
        viewModel.showAyatMenu.observe(viewLifecycleOwner, Observer {
            showAyatMenu(it)
        })

        viewModel.ayatUpdated.observe(viewLifecycleOwner, Observer {
            updateAyat(it)
        })
        // If the list is not loaded yet, or does not contain the ayat, the request is parked in
        // pendingScrollAyat for the next list delivery.
        viewModel.scrollToAyat.observe(viewLifecycleOwner, Observer {
            val found = goToAyatInternal(it)
            if (!found) {
                pendingScrollAyat = it
            }
        })
        // Unlike scrollToAyat, a surat header that is not found is not retried.
        viewModel.scrollToSurat.observe(viewLifecycleOwner, Observer {
            goToSuratHeader(it)
        })
        // The message shows the surat name and ayat number of the bookmarked ayat.
        viewModel.showAyatBookmarkedMessage.observe(viewLifecycleOwner, Observer {
            Snackbar.make(
                viewBinding.root,
                getString(R.string.ayat_bookmarked, it.surat.name, it.number),
                Snackbar.LENGTH_SHORT
            ).show()
        })
        viewModel.showAyatBookmarkEditedMessage.observe(viewLifecycleOwner, Observer {
            Snackbar.make(
                viewBinding.root,
                getString(R.string.ayat_bookmark_edited),
                Snackbar.LENGTH_SHORT
            ).show()
        })
        // "%.0f" prints juz progress without decimals, so 42.6 appears as 43.
        viewModel.showAyatMarkedAsLastReadMessage.observe(viewLifecycleOwner, Observer {
            Snackbar.make(
                viewBinding.root,
                getString(
                    R.string.ayat_marked_as_last_read,
                    it.suratName,
                    it.ayatNumber,
                    "%.0f".format(it.juzProgress),
                    it.juzNumber
                ),
                Snackbar.LENGTH_LONG
            ).show()
        })
        // Refills the header texts and progress bar each time the view model publishes new header
        // info.
        viewModel.headerInfo.observe(viewLifecycleOwner, Observer {
            viewBinding.juzNumberTextView.text =
                requireContext().getString(R.string.juz_number, it.juzNumber)
            viewBinding.suratInfoTextView.text = requireContext().getString(
                R.string.no_and_sura_name_and_number_of_ayat,
                it.suratNumber,
                it.suratName,
                it.ayatInSurat
            )
            viewBinding.pageNumberTextView.text =
                requireContext().getString(R.string.page, it.page)
            viewBinding.juzProgressBar.setProgressPercentage(it.juzProgress, false)

        })
        // Only regular AyatItems carry a playing flag; notifyChanged rebinds just that row.
        viewModel.showAyatAsPlaying.observe(viewLifecycleOwner, {
            findContainAyatItem(it)?.let {
                (it.second as? AyatItem)?.let {
                    it.playing = true
                    it.notifyChanged()
                }
            }
        })
        viewModel.showAyatAsNotPlaying.observe(viewLifecycleOwner, {
            findContainAyatItem(it)?.let {
                (it.second as? AyatItem)?.let {
                    it.playing = false
                    it.notifyChanged()
                }
            }
        })
        // A non-zero padding is reduced by the navigation-bar inset, because that inset is already
        // applied as list padding. For example, padding 200 with navBarHeight 48 gives a guideline
        // end of 152. At zero the guideline returns to baseGuidelineHeight.
        viewModel.murattalControlPaddingHeight.observe(viewLifecycleOwner, {
            Timber.d("murattalControlPaddingHeight $it")
            val guidelineValue = if (it != 0) {
                it - navBarHeight
            } else {
                baseGuidelineHeight
            }
            viewBinding.guideline.setGuidelineEnd(guidelineValue)
        })
        viewModel.scrollToTop.observe(viewLifecycleOwner, {
            viewBinding.ayatRecyclerView.scrollToPosition(0)
        })
        // Opens the system chooser for a plain-text ACTION_SEND with no chooser title.
        viewModel.shareTextEvent.observe(viewLifecycleOwner, { shareText ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        })
        // Offers sign-in through Navigation; the negative button only closes the dialog.
        viewModel.showSignInPromptEvent.observe(viewLifecycleOwner, Observer {
            MaterialDialog.Builder(requireContext())
                .content(R.string.sign_in_suggestion)
                .positiveText(R.string.action_sign_in)
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    Navigation.openSignInPage(this.requireActivity())
                }
                .negativeText(R.string.skip_sign_in)
                .build()
                .show()
        })
    }

    /**
     * Shows the ayat menu sheet and reacts to the action string it returns; each branch waits 150
     * ms before dismissing the sheet.
     */
    private fun showAyatMenu(ayatMenuData: AyatMenuData) {

        val dialog = AyatMenuBottomSheet.newInstance(
            ayatMenuData.ayat,
            ayatMenuData.markedAsLastRead,
            ayatMenuData.bookmarked,
            true
        )
        dialog.show(childFragmentManager, "AyatMenuBottomSheet")
        // The listener is registered on the sheet's parent manager, which is this fragment's child
        // manager. A missing or unknown result string matches no branch, so the sheet stays open.
        dialog.setFragmentResultListener("AyatMenuBottomSheet") { requestKey, result ->
            when (result.getString("AyatMenuBottomSheetResult", "")) {
                "markAsLastRead" -> {
                    viewModel.makeSelectedAsLastRead()
                    lifecycleScope.launch {
                        delay(150)
                        dialog.dismiss()
                    }
                }
                "playMurattal" -> {
                    viewModel.playSelectedAyat()
                    lifecycleScope.launch {
                        delay(150)
                        dialog.dismiss()
                    }
                }
                "bookmark" -> {
                    // Whether to add or edit is decided from the ayat captured when the menu
                    // opened, not from its current state.
                    lifecycleScope.launch {
                        delay(150)
                        if (!ayatMenuData.ayat.bookmarked) {
                            val addDialog =
                                AddBookmarkBottomSheet.newInstance(ayatMenuData.ayat)
                            addDialog.show(childFragmentManager, "AddBookmarkBottomSheet")
                            // The add sheet reports success as the boolean "message"; only true is
                            // forwarded to the view model.
                            addDialog.setFragmentResultListener("AddBookmarkBottomSheet") { requestKey, result ->
                                val bookmarkAdded = result.getBoolean("message")
                                if (bookmarkAdded) {
                                    viewModel.selectedAyatBookmarked()
                                }
                            }
                        } else {
                            val editDialog =
                                EditBookmarkBottomSheet.newInstance(ayatMenuData.ayat)
                            editDialog.show(childFragmentManager, "EditBookmarkBottomSheet")
                            editDialog.setFragmentResultListener("AddBookmarkBottomSheet") { requestKey, result ->
                                val bookmarkEdited = result.getBoolean("message")
                                if (bookmarkEdited) {
                                    viewModel.selectedAyatBookmarksEdited()
                                }
                            }
                        }
                        dialog.dismiss()
                    }
                }
                "showTranslation" -> {
                    lifecycleScope.launch {
                        delay(150)
                        dialog.dismiss()
                        // The translation sheet opens only after the menu has been dismissed.
                        AyahTranslationBottomSheet.newInstance(ayatMenuData.ayat, 10)
                            .show(childFragmentManager, "AyahTranslationBottomSheet")
                    }
                }
                "share" -> {
                    lifecycleScope.launch {
                        // Sharing is requested before the delay; the view model answers through
                        // shareTextEvent, which opens the chooser.
                        viewModel.shareSelectedAyat()
                        delay(150)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Applies update to every AyatItem, then invalidates the whole range, including rows that are
     * not ayat items.
     */
    private fun updateAyatItem(update: (AyatItem) -> Unit) {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item is AyatItem) {
                update.invoke(item)
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The layout state is held by the view model and reapplied on the next list delivery in
        // setupViewModel.
        viewModel.storeScrollingState(linearLayoutManager.onSaveInstanceState())
    }

    fun playMurattal() {
        Timber.d("play murattal")
        // Start the service
        val playMurattalService = Intent(context, PlayMurattalAndroidService::class.java)
        // Starts the playback service with ACTION_START_PLAY and selectedAyat as the starting
        // ayat, which may be null.
        playMurattalService.action = PlayMurattalAndroidService.ACTION_START_PLAY
        playMurattalService.putExtra(PlayMurattalAndroidService.EXTRA_START_AYAT, selectedAyat)
        requireActivity().startService(playMurattalService)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                // Playback starts only for request code 123 when the first permission was granted;
                // an empty result, as after a cancelled request, does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.d("Permission Granted")
                    playMurattal()
                }
            }
        }
    }

    /**
     * Linear search comparing items by Ayat equality; returns the first match with its position,
     * or null.
     */
    private fun findContainAyatItem(ayat: Ayat): Pair<Int, ContainAyat>? {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item is ContainAyat) {
                val provideAyat = item.provideAyat()
                if (provideAyat == ayat) {
                    return Pair(i, item)
                }
            }
        }
        return null
    }

    private fun goToAyatInternal(ayat: Ayat): Boolean {
        Timber.d("go to ayat ${viewModel.ayatGroup}")
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item is ContainAyat) {
                val provideAyat = item.provideAyat()
                if (provideAyat == ayat) {
                    Timber.d("go to ayat found")

                    // In regular mode, ayat 1 scrolls to the item before it, the surat header.
                    // Ayat 1 at index 0 gives -1, which is clamped to 0. Word-by-word lists get no
                    // header shift.
                    val position = if (viewModel.ayatViewMode.value == AyatViewMode.WORD_BY_WORD) {
                        i
                    } else {
                        if (ayat.number == 1) {
                            i - 1 // go to surat header
                        } else {
                            i
                        }
                    }
                    val ayatPosition = if (position < 0) { 0 } else { position }
                    val offset = 0
                    // An offset of 0 aligns the chosen item with the top of the list.
                    linearLayoutManager.scrollToPositionWithOffset(ayatPosition, offset)
                    return true
                }
            }

        }
        return false
    }

    fun goToSuratHeader(surat: Surat) {
        Timber.d("go to surat header ${viewModel.ayatGroup}")
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            if (item is SuratHeaderItem) {
                val header = item.surat
                if (header == surat) {
                    Timber.d("go to surat header found")
                    linearLayoutManager.scrollToPositionWithOffset(i, 0)
                    return
                }
            }

        }
    }

    /**
     * Pages in continuous mode leave the activity title alone when resumed.
     */
    override fun onResume() {
        super.onResume()
        // A page swiped into view hands its top ayat to the activity, unless continuous reading
        // hides the pages.
        if (viewModel.ayatViewMode.value != AyatViewMode.CONTINUOUS) viewModel.topAyat?.let { (activity as? ReadAyatGroupActivity)?.updateTitle(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_goto -> {
                // A surat group opens the goto screen at itself; any other group uses the surat of
                // the top ayat, which is null before any scroll has reported one.
                val topSurat = when (viewModel.ayatGroup) {
                    is Surat -> viewModel.ayatGroup as Surat
                    else -> {
                        viewModel.topAyat?.surat
                    }
                }
                Navigation.openSmartGoTo(requireActivity(), topSurat, true, ReadSingleSuratFragment.REQUEST_CODE_SMART_GOTO)
                return true
            }
        }
        // Other menu items are not handled here and the superclass is not consulted.
        return false
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Finds the first item holding an equal ayat, lets it take the new data and rebinds only that
     * position; when nothing matches, nothing changes.
     */
    fun updateAyat(ayat: Ayat) {
        var ayatItemPosition = -1
        val targetItem = (0 until adapter.itemCount).find { i ->
            val item = adapter.getItem(i)
            if (item is ContainAyat) {
                val ayatNow = item.provideAyat()
                if (ayat == ayatNow) {
                    ayatItemPosition = i
                    return@find true
                }
            }
            return@find false
        }.let {
            if (it != null) {
                adapter.getItem(it)
            } else {
                null
            }
        }
        if (targetItem != null) {
            (targetItem as? ContainAyat)?.updateAyat(ayat)
            adapter.notifyItemChanged(ayatItemPosition)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("On Activity Result $requestCode $resultCode")
        when (requestCode) {
            REQUEST_CODE_SETTINGS -> {
                // The refresh result code posts an ayat source change; any other result code,
                // including cancellation, posts a display config update on the default EventBus.
                if (resultCode == SettingsFragment.RESULT_CODE_NEED_REFRESH_CONTENT) {
                    Timber.d("Need refresh content")
                    EventBus.getDefault().post(AyatSourceChangedEvent())
                } else {
                    EventBus.getDefault().post(AyatDisplayConfigUpdatedEvent())
                }
            }
        }
    }
}
