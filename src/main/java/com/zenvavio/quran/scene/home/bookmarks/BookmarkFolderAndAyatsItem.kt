/*
 * Shows one bookmark folder as a list row: its name, its ayat count and a short comma-joined list
 * of the surat and number of its bookmarked ayats. The row is identified by folder id and redrawn
 * only when the count, the name or the listed ayats differ, so a diffing adapter can tell moved
 * rows from changed ones.
 */
package com.zenvavio.quran.scene.home.bookmarks

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemBookmarkFolderAndAyatsBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class BookmarkFolderAndAyatsItem(
    val folder: BookmarkFolder,
    val numberOfAyats: Int,
    val ayatList: List<Ayat>
) : BindableItem<ItemBookmarkFolderAndAyatsBinding>() {

    override fun bind(viewBinding: ItemBookmarkFolderAndAyatsBinding, position: Int) {
        viewBinding.run {
            folderNameTextView.text = folder.name
            totalAyatTextView.text = root.context.getString(R.string.number_of_ayat, numberOfAyats)
            val ayatListText = if (ayatList.isNotEmpty()) {
                // Only the first 10 ayats are written out and the rest are marked with a trailing
                // ellipsis, so 12 ayats show ten labels followed by ", ...".
                ayatList.joinToString(separator = ", ", limit = 10) { ayat ->
                    root.context.getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)
                }
            } else {
                // The empty-list text depends only on the list passed in, not on numberOfAyats.
                root.context.getString(R.string.no_bookmarks_yet)
            }
            ayatListTextView.text = ayatListText
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is BookmarkFolderAndAyatsItem) {
            // Identity rests on the folder id alone, so a renamed folder is still the same row and
            // is rebound in place.
            other.folder.id == folder.id
        } else {
            false
        }
    }

    /**
     * The count, the name and the listed ayats decide whether the row is rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is BookmarkFolderAndAyatsItem) {
            // The lists are compared as ordered pairs of surat name and ayat number, so the same
            // ayats in a different order count as a change.
            other.numberOfAyats == numberOfAyats && other.folder.name == folder.name &&
                other.ayatList.map { it.surat.name to it.number } == ayatList.map { it.surat.name to it.number }
        } else {
            false
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_bookmark_folder_and_ayats
    }

    override fun initializeViewBinding(view: View): ItemBookmarkFolderAndAyatsBinding {
        return ItemBookmarkFolderAndAyatsBinding.bind(view)
    }
}
