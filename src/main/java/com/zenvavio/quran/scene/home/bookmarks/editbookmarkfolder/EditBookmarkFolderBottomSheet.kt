/*
 * Shows a bottom sheet for renaming one bookmark folder, whose id comes from the fragment
 * arguments that newInstance sets. Once the view exists, the sheet wires up its input and
 * observers, then asks the view model to load the folder. The loaded name fills the text field,
 * and Save hands the edited name to the view model. When the view model reports the update, the
 * sheet publishes a fragment result under REQUEST_KEY and closes itself.
 */
package com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.zenvavio.quran.databinding.BottomsheetEditBookmarkFolderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBookmarkFolderBottomSheet : Hilt_EditBookmarkFolderBottomSheet() {

    lateinit var viewBinding: BottomsheetEditBookmarkFolderBinding

    private val viewModel: EditBookmarkFolderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomsheetEditBookmarkFolderBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // This runs after the observers are attached so that the loaded folder reaches the text
        // field. The argument must have been put there by newInstance, or requireArguments or the
        // non-null assertion throws.
        viewModel.init(requireArguments().getString("bookmarkFolderId")!!)
    }

    private fun setupView() {
        // Save starts disabled. Filling the loaded name through setText fires afterTextChanged
        // below, which enables Save when the name is not empty.
        viewBinding.saveButton.isEnabled = false

        viewBinding.folderNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.saveButton.isEnabled = s.toString().isNotEmpty()
            }
        })

        viewBinding.saveButton.setOnClickListener {
            val folderName = viewBinding.folderNameEditText.text.toString()
            viewModel.updateBookmarkFolder(folderName)
        }
    }

    private fun setupViewModel() {
        viewModel.updatedEvent.observe(viewLifecycleOwner) {
            // Listeners on REQUEST_KEY receive only a true flag, not the new folder name.
            setFragmentResult(REQUEST_KEY, Bundle().apply {
                putBoolean(FOLDER_UPDATED_BUNDLE_KEY, true)
            })
            dismiss()
        }
        viewModel.bookmarkFolder.observe(viewLifecycleOwner) { folder ->
            viewBinding.folderNameEditText.setText(folder.name)
        }
    }

    companion object {
        const val REQUEST_KEY = "EditBookmarkFolder"
        const val FOLDER_UPDATED_BUNDLE_KEY = "folderEdited"

        fun newInstance(bookmarkFolderId: String): EditBookmarkFolderBottomSheet {
            val fragment = EditBookmarkFolderBottomSheet()
            fragment.arguments = Bundle().apply {
                putString("bookmarkFolderId", bookmarkFolderId)
            }
            return fragment
        }
    }
}
