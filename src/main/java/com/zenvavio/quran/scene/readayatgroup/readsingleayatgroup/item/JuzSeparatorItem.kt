/*
 * Shows a divider row labelled with a juz number, formatted through the juz_number string
 * resource. getJuzNumber exposes the same number to callers without needing a bound view.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemJuzSeparatorBinding
import com.xwray.groupie.viewbinding.BindableItem

class JuzSeparatorItem(private val juzNumber: Int) : BindableItem<ItemJuzSeparatorBinding>() {

    override fun getLayout(): Int = R.layout.item_juz_separator

    override fun initializeViewBinding(view: View): ItemJuzSeparatorBinding {
        return ItemJuzSeparatorBinding.bind(view)
    }

    override fun bind(viewBinding: ItemJuzSeparatorBinding, position: Int) {
        viewBinding.juzNumberTextView.text = viewBinding.root.context
            .getString(R.string.juz_number, juzNumber)
    }

    fun getJuzNumber(): Int = juzNumber
}
