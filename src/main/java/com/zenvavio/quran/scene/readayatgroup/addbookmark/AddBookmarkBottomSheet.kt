/*
 * Shows a bottom sheet for bookmarking one ayat, passed in through its arguments, into a folder
 * the user picks. onViewCreated wires the views, gives the ayat to the view model, registers
 * observers and then asks for the folder list. Each folder emission rebuilds the list, and a tap
 * keeps a single folder selected in both the view model and the rows. When the view model reports
 * the bookmark was added, the sheet posts a fragment result under REQUEST_KEY and closes itself.
 * The create-folder button opens a child sheet and reloads the folders when that sheet reports a
 * new one.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavio.quran.databinding.BottomsheetAddBookmarkBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderBottomSheet
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AddBookmarkBottomSheet : Hilt_AddBookmarkBottomSheet() {

    companion object {
        const val REQUEST_KEY = "AddBookmarkBottomSheet"
        const val BOOKMARK_ADDED_BUNDLE_KEY = "message"

        /**
         * The "ayat" key must match the one read in setupViewModel, which force-unwraps it, so a
         * sheet built without this factory crashes when its view is created.
         */
        fun newInstance(ayat: Ayat): AddBookmarkBottomSheet {
            return AddBookmarkBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("ayat", ayat)
                }
            }
        }
    }

    private val viewModel: AddBookmarkViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var viewBinding: BottomsheetAddBookmarkBinding

    private val folderListAdapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetAddBookmarkBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel assigns viewModel.ayat, so it runs before the folders are loaded.
        setupView()
        setupViewModel()
        viewModel.loadBookmarkFolders()
    }

    private fun setupView() {
        viewBinding.folderRecyclerView.adapter = folderListAdapter
        viewBinding.folderRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.createFolderButton.setOnClickListener {
            val addBookmarkFolderBottomSheet = AddBookmarkFolderBottomSheet()
            addBookmarkFolderBottomSheet.show(childFragmentManager, "addBookmarkFolder")
            // A missing "folderAdded" entry reads as false, so the list is reloaded only when the
            // child sheet explicitly reports success.
            addBookmarkFolderBottomSheet.setFragmentResultListener("AddBookmarkFolder") { _, bundle ->
                val isFolderAdded = bundle.getBoolean("folderAdded")
                if (isFolderAdded) {
                    viewModel.loadBookmarkFolders()
                }
            }
        }
        viewBinding.cancelButton.setOnClickListener { dismiss() }
        viewBinding.saveButton.setOnClickListener { viewModel.saveBookmark() }
    }

    private fun setupViewModel() {
        // Throws if the arguments lack an Ayat under "ayat".
        viewModel.ayat = requireArguments().getParcelable<Ayat>("ayat")!!

        viewModel.bookmarkFolders.observe(viewLifecycleOwner) {
            Timber.d("Bookmark folders: $it")

            // Every emission replaces all rows, so each row's selection comes only from
            // folder.checked in the emitted list.
            folderListAdapter.clear()
            folderListAdapter.addAll(
                it.map { folder ->
                    ChooseBookmarkFolderItem(
                        folder.bookmarkFolder,
                        folder.checked
                    ) { selectedFolder ->
                        viewModel.selectedFolder = selectedFolder

                        // uncheck the other selected folders
                        repeat(folderListAdapter.itemCount) { folderListIndex ->
                            val folderItem =
                                folderListAdapter.getItem(folderListIndex) as ChooseBookmarkFolderItem
                            // Keeps the selection single: with A selected and B tapped,
                            // selectedFolder becomes B and A is cleared and redrawn.
                            if (folderItem.selected && folderItem.bookmarkFolder != selectedFolder) {
                                folderItem.selected = false
                                // The redraw is posted, so it runs after the current click
                                // handling instead of during it.
                                viewBinding.folderRecyclerView.post {
                                    folderItem.notifyChanged()
                                }
                            }
                        }
                    }
                }
            )
        }

        // The parent reads BOOKMARK_ADDED_BUNDLE_KEY as true from this result; the sheet closes
        // only after the result is set.
        viewModel.bookmarkAddedEvent.observe(viewLifecycleOwner) {
            setFragmentResult(
                REQUEST_KEY,
                Bundle().apply {
                    putBoolean(BOOKMARK_ADDED_BUNDLE_KEY, true)
                }
            )

            dismiss()
        }

        // The save button follows the view model's enabled state, which gates saveBookmark.
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) {
            viewBinding.saveButton.isEnabled = it
        }
    }
}
