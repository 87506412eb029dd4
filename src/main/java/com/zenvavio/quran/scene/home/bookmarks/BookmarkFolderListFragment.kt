/*
 * Lists the bookmark folders from the view model in a RecyclerView and opens a bottom sheet with a
 * folder's bookmarks when a row is tapped. The list is reloaded each time the fragment starts,
 * whenever an incoming-revisions event arrives on the bus, and whenever the bottom sheet posts its
 * result. It is subscribed to the bus only between onStart and onStop. Each resume posts sticky
 * fetch and new-revision events. The scroll position is saved on stop and put back only when
 * restoreListState is called from outside.
 */
package com.zenvavio.quran.scene.home.bookmarks

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavio.quran.databinding.FragmentBookmarkListBinding
import com.zenvavio.quran.module.entitysync.event.FetchEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.event.IncomingEntityRevisionsEvent
import com.zenvavio.quran.module.entitysync.event.NewEntityRevisionEvent
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListBottomSheet
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class BookmarkFolderListFragment : Hilt_BookmarkFolderListFragment() {
    companion object {
        fun getInstance(): BookmarkFolderListFragment {
            return BookmarkFolderListFragment()
        }
    }

    /**
     * Set in onCreateView, so reading it before the view is created throws.
     */
    lateinit var viewBinding: FragmentBookmarkListBinding
    /**
     * Holds the saved scroll state of the layout manager from onStop until restoreListState uses
     * it once.
     */
    private var recyclerViewState: Parcelable? = null
    private val adapter = GroupieAdapter()
    private val viewModel: BookmarkFolderListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBookmarkListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadBookmarkFolders()
        // Registration here pairs with the unregister in onStop, so sync events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Sticky events stay on the bus after posting, so subscribers that register later still
        // receive the latest one.
        EventBus.getDefault().postSticky(FetchEntityRevisionsEvent())
        EventBus.getDefault().postSticky(NewEntityRevisionEvent())
    }

    override fun onStop() {
        super.onStop()
        // Saved before unregistering so that a later restoreListState can return the list to this
        // scroll position.
        recyclerViewState = viewBinding.bookmarkRecyclerView.layoutManager?.onSaveInstanceState()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        viewBinding.bookmarkRecyclerView.adapter = adapter
        viewBinding.bookmarkRecyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemClickListener { item, view ->
            if (item is BookmarkFolderAndAyatsItem) {
                val bottomSheet = BookmarkListBottomSheet.newInstance(item.folder.id)
                bottomSheet.show(childFragmentManager, "bookmarkListBottomSheet")

                // The key has to match the one the bottom sheet posts its result under; the result
                // itself is ignored, and the listener only reloads the folders.
                bottomSheet.setFragmentResultListener("BookmarkListBottomSheet") { _, result ->
                    viewModel.loadBookmarkFolders()
                }
            }
        }

        // Only left and right padding is changed, taking both navigation bars and display cutouts
        // into account. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
            viewBinding.bookmarkRecyclerView.updatePadding(
                left = systemBars.left + cutoutInsets.left,
                right = systemBars.right + cutoutInsets.right
            )

            windowInsets
        }
    }

    private fun setupViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        // adapter.update diffs the new items against the old ones, using the item's isSameAs and
        // hasSameContentAs.
        viewModel.bookmarkFolderList.observe(viewLifecycleOwner) {
            Timber.d("bookmarkFolderList: $it")
            adapter.update(it)
        }
    }

    @Subscribe
    fun onIncomingEntityRevisionsEvent(event: IncomingEntityRevisionsEvent) {
        viewModel.loadBookmarkFolders()
    }

    /**
     * A no-op when nothing was saved. The state is cleared after one use, so a second call does
     * not jump back again.
     */
    fun restoreListState() {
        if (recyclerViewState != null) {
            Timber.d("recyclerview restore state")
            viewBinding.bookmarkRecyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
            recyclerViewState = null
        }
    }
}
