/*
 * Shows the ayat bookmarks of one folder, identified by the "folderId" argument, in a bottom
 * sheet. From the sheet the user can open an ayat, edit or delete the folder, and delete a
 * bookmark with an undo window. setupView wires the GroupieAdapter and the buttons. setupViewModel
 * then passes the folder id to the view model and observes its LiveData. Bookmarks reload on every
 * resume, while the folder name loads at view creation and again after an edit. Changes reach the
 * caller as fragment results under REQUEST_KEY with the flag "folderUpdated", "bookmarkDeleted" or
 * "folderDeleted".
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.BottomsheetBookmarkListBinding
import com.zenvavio.quran.scene.Navigation
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderBottomSheet
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class BookmarkListBottomSheet : Hilt_BookmarkListBottomSheet() {

    lateinit var viewBinding: BottomsheetBookmarkListBinding
    val viewModel: BookmarkListViewModel by viewModels()
    val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetBookmarkListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // setupViewModel hands the folder id to viewModel.init, so it runs before loadFolderName
        // is called on the next line.
        setupViewModel()
        viewModel.loadFolderName()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onViewCreated refetches the list each time the sheet returns
        // to the foreground.
        viewModel.loadBookmarks()
    }

    private fun setupView() {
        viewBinding.ayatRecyclerView.adapter = adapter
        viewBinding.ayatRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { item, view ->
            when (item) {
                is AyatBookmarkItem -> {
                    Navigation.openAyatInSurat(requireContext(), item.ayat)
                }
            }
        }
        viewBinding.editFolderButton.setOnClickListener {
            EditBookmarkFolderBottomSheet.newInstance(viewModel.folderId).let {
                it.show(childFragmentManager, "editBookmarkFolder")
                // The extension registers on the edit sheet's parentFragmentManager, which is this
                // sheet's childFragmentManager. Only a result set there under "EditBookmarkFolder"
                // with "folderEdited" true triggers a reload.
                it.setFragmentResultListener("EditBookmarkFolder") { resultKey, bundle ->
                    if (bundle.getBoolean("folderEdited")) {
                        viewModel.loadFolderName()
                        // Forwards the change to this sheet's own caller, since the folder name it
                        // shows may also be stale.
                        setFragmentResult(REQUEST_KEY, bundleOf("folderUpdated" to true))
                    }
                }
            }
        }
        viewBinding.deleteFolderButton.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.delete_folder_confirmation_message)
                .setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.deleteFolder()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun setupViewModel() {
        // The !! throws if the sheet was created without a "folderId" argument; newInstance always
        // supplies one.
        viewModel.init(requireArguments().getString("folderId")!!)

        viewModel.ayatBookmarkItemList.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }

        viewModel.folderName.observe(viewLifecycleOwner) { folderName ->
            viewBinding.folderNameTextView.text = folderName
        }

        viewModel.bookmarkNumber.observe(viewLifecycleOwner) { bookmarkCount ->
            viewBinding.totalAyatTextView.text = getString(R.string.number_of_ayat, bookmarkCount)
        }

        viewModel.showBookmarkDeletionConfirmation.observe(viewLifecycleOwner) { bookmarkToDelete ->
            Snackbar.make(viewBinding.root, R.string.bookmark_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo) {
                    // Undo only reloads the bookmarks, because deleteBookmark has not been called
                    // yet while the snackbar is showing.
                    viewModel.loadBookmarks()
                }
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // Any dismissal other than pressing Undo commits the deletion, for example
                        // a timeout, a swipe or a newer snackbar replacing this one. Only then is
                        // the caller notified.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            Timber.d("Bookmark confirmed to be deleted")
                            viewModel.deleteBookmark(bookmarkToDelete)
                            setFragmentResult(REQUEST_KEY, bundleOf("bookmarkDeleted" to true))
                        }
                    }
                })
                .show()
        }

        // Once the view model reports the folder gone, the caller is told first and then the sheet
        // closes, because it has nothing left to show.
        viewModel.bookmarkFolderDeleted.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf("folderDeleted" to true))
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "BookmarkListBottomSheet"

        /**
         * The id is stored under "folderId", the same key setupViewModel reads back with
         * requireArguments.
         */
        fun newInstance(folderId: String): BookmarkListBottomSheet {
            val fragment = BookmarkListBottomSheet()
            val bundle = Bundle()
            bundle.putString("folderId", folderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
