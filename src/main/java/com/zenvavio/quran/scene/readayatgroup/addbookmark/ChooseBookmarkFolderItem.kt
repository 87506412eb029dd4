/*
 * Renders one bookmark folder as a list row with its name and a radio button. Tapping the row
 * checks the button, sets selected and passes the folder to onSelected. Unchecking the other rows
 * is left to the caller.
 */
package com.zenvavio.quran.scene.readayatgroup.addbookmark

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemChooseBookmarkFolderBinding
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.xwray.groupie.viewbinding.BindableItem

class ChooseBookmarkFolderItem(
    val bookmarkFolder: BookmarkFolder,
    var selected: Boolean = false,
    val onSelected: (folder: BookmarkFolder) -> Unit
) : BindableItem<ItemChooseBookmarkFolderBinding>() {
    override fun bind(viewBinding: ItemChooseBookmarkFolderBinding, position: Int) {
        with(viewBinding) {
            folderNameTextView.text = bookmarkFolder.name
            // Restores the radio state from selected on each bind, since recycled views keep the
            // previous row's state.
            folderRadioButton.isChecked = selected

            root.setOnClickListener {
                folderRadioButton.isChecked = true
                selected = true
                onSelected(bookmarkFolder)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemChooseBookmarkFolderBinding {
        return ItemChooseBookmarkFolderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_choose_bookmark_folder
    }

}
