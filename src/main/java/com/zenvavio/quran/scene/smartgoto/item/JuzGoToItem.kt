/*
 * A Groupie list row that shows one juz: bind formats the stored juz number through the juz_no
 * string resource into the text view of item_juz_goto, whose binding initializeViewBinding
 * creates.
 */
package com.zenvavio.quran.scene.smartgoto.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemJuzGotoBinding
import com.zenvavio.quran.module.smartgoto.model.JuzGoTo
import com.xwray.groupie.viewbinding.BindableItem

class JuzGoToItem(val juzGoTo: JuzGoTo) : BindableItem<ItemJuzGotoBinding>() {
    override fun bind(viewBinding: ItemJuzGotoBinding, position: Int) {
        viewBinding.juzNumberTextView.text =
            viewBinding.root.context.getString(R.string.juz_no, juzGoTo.juzNumber)
    }

    override fun getLayout(): Int = R.layout.item_juz_goto

    override fun initializeViewBinding(view: View): ItemJuzGotoBinding =
        ItemJuzGotoBinding.bind(view)

}
