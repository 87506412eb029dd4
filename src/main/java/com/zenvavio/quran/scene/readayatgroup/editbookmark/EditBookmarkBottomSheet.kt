/*
 * Bottom sheet that lets the user choose folders for an Ayat bookmark. newInstance stores the Ayat
 * in the arguments. onViewCreated wires the buttons and list, hands the Ayat to the view model,
 * attaches observers and then asks for the folders. Each folder emission rebuilds the rows. Save
 * is delegated to the view model, and once bookmarkEditedEvent fires, the sheet reports a result
 * under REQUEST_KEY and closes.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark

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
class EditBookmarkBottomSheet : Hilt_EditBookmarkBottomSheet() {

    lateinit var viewBinding: BottomsheetAddBookmarkBinding

    private val viewModel: EditBookmarkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetAddBookmarkBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // Runs after setupViewModel, so the observers are attached before any folder list can
        // arrive.
        viewModel.loadBookmarkFolders()
    }

    private fun setupView() {
        viewBinding.folderRecyclerView.adapter = folderListAdapter
        viewBinding.folderRecyclerView.layoutManager = LinearLayoutManager(context)

        viewBinding.createFolderButton.setOnClickListener {
            val addBookmarkFolderBottomSheet = AddBookmarkFolderBottomSheet()
            addBookmarkFolderBottomSheet.show(childFragmentManager, "addBookmarkFolder")
            // The listener is registered on the child sheet itself. getBoolean returns false when
            // "folderAdded" is absent, so the list is reloaded only when a folder was actually
            // created.
            addBookmarkFolderBottomSheet.setFragmentResultListener("AddBookmarkFolder") { _, bundle ->
                val folderAdded = bundle.getBoolean("folderAdded")
                if (folderAdded) {
                    viewModel.loadBookmarkFolders()
                }
            }
        }

        viewBinding.cancelButton.setOnClickListener { dismiss() }
        viewBinding.saveButton.setOnClickListener { viewModel.saveBookmark() }
    }

    private fun setupViewModel() {
        with(viewModel) {
            // requireArguments throws if there are no arguments, and !! throws if "ayat" is
            // missing, so the sheet must be built through newInstance.
            ayat = requireArguments().getParcelable("ayat")!!
            bookmarkFolders.observe(viewLifecycleOwner) {
                Timber.d("Bookmark folders: $it")
                // Each emission replaces every row. Check states survive only if the emitted
                // objects carry them.
                folderListAdapter.clear()
                folderListAdapter.addAll(it.map(::ChooseBookmarkFolderCheckBoxItem))
            }
            bookmarkEditedEvent.observe(viewLifecycleOwner) {
                val bundle = Bundle().apply {
                    putBoolean(BOOKMARK_EDITED_BUNDLE_KEY, true)
                }
                // Delivered to whichever listener the parent registered for REQUEST_KEY, with
                // BOOKMARK_EDITED_BUNDLE_KEY set to true.
                setFragmentResult(REQUEST_KEY, bundle)
                dismiss()
            }
        }
    }

    /**
     * A property initializer, so it runs at construction and the adapter exists before setupView
     * uses it.
     */
    private val folderListAdapter = GroupieAdapter()

    companion object {
        const val REQUEST_KEY = "AddBookmarkBottomSheet"
        const val BOOKMARK_EDITED_BUNDLE_KEY = "message"

        // Writes the Ayat under "ayat", the same key setupViewModel reads back.
        fun newInstance(ayat: Ayat): EditBookmarkBottomSheet {
            return EditBookmarkBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("ayat", ayat)
                }
            }
        }
    }
}
