/*
 * Shows a scrollable list of surat entries from SuratListViewModel's items LiveData and opens the
 * reader for whichever row is tapped. Every reader screen is started through one result launcher.
 * Its result asks the view model whether to prompt for a review, and the view model answers
 * through showRatingDialogEvent, which runs the Play review flow. While started, the fragment is
 * registered on the default EventBus, and each IncomingEntityRevisionsEvent reloads the list.
 */
package com.zenvavio.quran.scene.home.suratlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.FragmentSuratBinding
import com.zenvavio.quran.kotlin.common.IndexScrollingGroupieAdapter
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.zenvavio.quran.module.entitysync.event.FetchEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.event.IncomingEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.smartgoto.item.SuratAyatGoToItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class SuratListFragment : Hilt_SuratListFragment() {
    val viewModel: SuratListViewModel by viewModels()
    /**
     * Created with the fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in setupView.
     */
    val adapter = IndexScrollingGroupieAdapter()
    /**
     * Lazy, so activity is read only on first use, after the fragment is attached.
     */
    val layoutManager by lazy { LinearLayoutManager(activity) }
    lateinit var viewBinding: FragmentSuratBinding
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSuratBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before the fragment is created, as registerForActivityResult
        // requires. Every Navigation call in setupView uses this launcher, so any return from a
        // reader screen runs the rating check.
        this.activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.checkIfShouldShowRatingDialog()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        setupView()
        setupViewModel()
        // onStart calls loadData again right after this, so a freshly created view loads twice.
        viewModel.loadData()
    }

    private fun setupView() {
        viewBinding.suratRecyclerView.adapter = adapter
        viewBinding.suratRecyclerView.layoutManager = layoutManager
        // With no item animator, adapter.update changes rows without change animations.
        viewBinding.suratRecyclerView.itemAnimator = null
        viewBinding.fastScroller.setRecyclerView(viewBinding.suratRecyclerView)
        adapter.setOnItemClickListener { item, view ->
            Timber.d("item clicked $item")
            if (item is LastReadShortcutItem) {
                // A last-read shortcut opens the juz reader only when its location was recorded as
                // JUZ. In that case juz must be non-null, or the assertion throws.
                if (item.readLocation == ReadLocation.JUZ) {
                    Navigation.openAyatInJuzWithLauncher(requireContext(), activityLauncher, item.juz!!, item.ayat)
                } else {
                    Navigation.openAyatInSuratWithLauncher(requireContext(), activityLauncher, item.ayat)
                }
            } else if (item is SuratItem) {
                Navigation.openSuratWithLauncher(requireContext(), activityLauncher, item.surat)
            } else if (item is SuratAyatGoToItem) {
                // getAyat is awaited inside lifecycleScope, so the lookup is cancelled if the
                // fragment is destroyed before it returns, and no screen opens.
                lifecycleScope.launch {
                    val surat = item.suratAyatGoTo.surat
                    val ayatNumber = item.suratAyatGoTo.ayatNumber
                    val ayat = viewModel.getAyat(surat, ayatNumber)
                    Navigation.openAyatInSuratWithLauncher(requireActivity(),
                        activityLauncher,
                        ayat)
                }
            }
        }

        // Side padding adds the navigation bar and display cutout insets so rows stay clear of
        // both, while bottom padding follows only the keyboard. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsets ->
            val navigationBarsInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val displayCutoutInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
            val imeInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            viewBinding.suratRecyclerView.updatePadding(
                left = navigationBarsInsets.left + displayCutoutInsets.left,
                right = navigationBarsInsets.right + displayCutoutInsets.right,
                bottom = imeInsets.bottom,
            )

            windowInsets
        }
    }

    private fun setupViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            Timber.d("Items updated: ${items.size}")
            // Replaces the adapter contents with the latest list each time the LiveData emits.
            adapter.update(items)
        }

        viewModel.showRatingDialogEvent.observe(viewLifecycleOwner) {
            val manager = ReviewManagerFactory.create(requireContext())
            val request = manager.requestReviewFlow()
            // The review prompt goes ahead only when requestReviewFlow succeeds. On failure
            // nothing is shown and setRatingDialogShown is not called, so the view model may
            // request it again later.
            request.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                    // Completion fires whether or not the user actually saw the prompt, since the
                    // Play review API does not report that. The shown flag is therefore set either
                    // way.
                    flow.addOnCompleteListener {
                        Timber.d("Review flow launched")
                        viewModel.setRatingDialogShown()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadData()
        // Paired with unregister in onStop, so events are handled only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Sticky posts keep the latest instance of each event for subscribers that register later.
        // Each resume posts both again.
        EventBus.getDefault().postSticky(FetchEntityRevisionsEvent())
        EventBus.getDefault().postSticky(NewEntityRevisionEvent())
    }

    @Subscribe
    fun onIncomingEntityRevisionsEvent(incomingEntityRevisionsEvent: IncomingEntityRevisionsEvent) {
        viewModel.loadData()
    }

    companion object {
        fun getInstance(): SuratListFragment {
            return SuratListFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // The search action scrolls the list so the row at adapter position 113 sits at the
            // top with no offset.
            layoutManager.scrollToPositionWithOffset(113, 0)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
