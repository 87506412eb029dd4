/*
 * Shows a bottom sheet where the user types a bookmark folder name and saves it through
 * AddBookmarkFolderViewModel. The save button is enabled only while the name field has text. A
 * click passes the text to addBookmarkFolder. When the view model's added event fires, the sheet
 * posts a fragment result under REQUEST_KEY and dismisses itself.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvavio.quran.databinding.BottomsheetAddBookmarkFolderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBookmarkFolderBottomSheet : Hilt_AddBookmarkFolderBottomSheet() {

    lateinit var viewBinding: BottomsheetAddBookmarkFolderBinding
    private val viewModel by viewModels<AddBookmarkFolderViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = BottomsheetAddBookmarkFolderBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sheet = this

        // Starts disabled because afterTextChanged runs only on edits, so an untouched empty field
        // could otherwise be saved.
        viewBinding.saveButton.isEnabled = false
        viewBinding.folderNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so clearing the field disables the button again.
                viewBinding.saveButton.isEnabled = s.toString().isNotEmpty()
            }
        })
        viewBinding.saveButton.setOnClickListener {
            val folderName = viewBinding.folderNameEditText.text.toString()
            viewModel.addBookmarkFolder(folderName)
        }
        // Bound to viewLifecycleOwner, so the observer is dropped with the view. The result is set
        // before dismiss, so a listener registered for REQUEST_KEY receives it.
        viewModel.bookmarkFolderAddedEvent.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf(FOLDER_ADDED_BUNDLE_KEY to true))
            sheet.dismiss()
        }
    }

    companion object {
        /**
         * A listener must use these same keys to read the result.
         */
        const val REQUEST_KEY = "AddBookmarkFolder"
        const val FOLDER_ADDED_BUNDLE_KEY = "folderAdded"
    }
}
