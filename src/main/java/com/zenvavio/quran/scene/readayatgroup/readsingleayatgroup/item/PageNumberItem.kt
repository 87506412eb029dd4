/*
 * Shows a page marker row whose label is formatted from the page string resource. Its list title
 * comes from caption, which is independent of pageNumber, so the two can differ.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemPageNumberBinding
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.xwray.groupie.viewbinding.BindableItem

class PageNumberItem(
    private val pageNumber: Int,
    private val caption: String
) : BindableItem<ItemPageNumberBinding>(), RecyclerViewItemTitle {

    override fun getLayout(): Int = R.layout.item_page_number

    override fun initializeViewBinding(view: View): ItemPageNumberBinding {
        return ItemPageNumberBinding.bind(view)
    }

    override fun bind(viewBinding: ItemPageNumberBinding, position: Int) {
        viewBinding.pageNumberTextView.text = viewBinding.root.context
            .getString(R.string.page, pageNumber)
    }

    /**
     * Returns the caption given at construction, not the formatted page label shown in the row.
     */
    override fun getTitle(): String {
        return caption
    }
}
