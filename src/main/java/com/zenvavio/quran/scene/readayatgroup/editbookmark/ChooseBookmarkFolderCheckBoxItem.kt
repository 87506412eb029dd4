/*
 * Shows one bookmark folder as a row with its name and a check box, both filled from a
 * BookmarkFolderChecked. Tapping anywhere on the row flips the box and writes the new state back
 * into that object, so the object holds the user's choice rather than the view.
 */
package com.zenvavio.quran.scene.readayatgroup.editbookmark

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemChooseBookmarkFolderCheckBoxBinding
import com.xwray.groupie.viewbinding.BindableItem

class ChooseBookmarkFolderCheckBoxItem(
  val bookmarkFolderChecked: EditBookmarkViewModel.BookmarkFolderChecked
) : BindableItem<ItemChooseBookmarkFolderCheckBoxBinding>() {

  override fun bind(viewBinding: ItemChooseBookmarkFolderCheckBoxBinding, position: Int) {
    viewBinding.folderNameTextView.text = bookmarkFolderChecked.bookmarkFolder.name
    viewBinding.folderCheckBox.isChecked = bookmarkFolderChecked.checked
    viewBinding.root.setOnClickListener {
      viewBinding.folderCheckBox.isChecked = !viewBinding.folderCheckBox.isChecked
      // This mutates the object passed in, which is the same instance emitted by the view model's
      // bookmarkFolders list, so that list sees the selection without any callback.
      bookmarkFolderChecked.checked = viewBinding.folderCheckBox.isChecked
    }
  }

  override fun initializeViewBinding(view: View): ItemChooseBookmarkFolderCheckBoxBinding {
    return ItemChooseBookmarkFolderCheckBoxBinding.bind(view)
  }

  override fun getLayout() = R.layout.item_choose_bookmark_folder_check_box
}
