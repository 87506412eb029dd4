/*
 * A Groupie list row that shows one page: bind formats the stored page number through the page
 * string resource into the text view of item_page_goto, whose binding initializeViewBinding
 * creates.
 */
package com.zenvavio.quran.scene.smartgoto.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemPageGotoBinding
import com.zenvavio.quran.module.smartgoto.model.PageGoTo
import com.xwray.groupie.viewbinding.BindableItem

class PageGoToItem(val pageGoTo: PageGoTo) : BindableItem<ItemPageGotoBinding>() {
    override fun bind(viewBinding: ItemPageGotoBinding, position: Int) {
        viewBinding.pageNumberTextView.text =
            viewBinding.root.context.getString(R.string.page, pageGoTo.pageNumber)
    }

    override fun getLayout(): Int = R.layout.item_page_goto

    override fun initializeViewBinding(view: View): ItemPageGotoBinding =
        ItemPageGotoBinding.bind(view)

}
