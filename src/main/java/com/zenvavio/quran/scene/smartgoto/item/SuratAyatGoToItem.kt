/*
 * A Groupie list row for a surat-and-ayat target. bind picks one of two string resources depending
 * on the ayat number. isSameAs lets Groupie's diffing treat two items as the same target across
 * list updates by comparing the surat number and the ayat number.
 */
package com.zenvavio.quran.scene.smartgoto.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemSuratAyatGotoBinding
import com.zenvavio.quran.module.smartgoto.model.SuratAyatGoTo
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SuratAyatGoToItem(val suratAyatGoTo: SuratAyatGoTo) :
    BindableItem<ItemSuratAyatGotoBinding>() {
    override fun bind(viewBinding: ItemSuratAyatGotoBinding, position: Int) {
        // Ayat 1 uses surat_smart_goto, which gets only the surat number and name. Any other ayat,
        // for example 2:255, uses surat_ayat_smart_goto, which also gets the ayat number.
        viewBinding.suratAyatTextView.text = if (suratAyatGoTo.ayatNumber == 1) {
            viewBinding.root.context.getString(
                R.string.surat_smart_goto,
                suratAyatGoTo.surat.number,
                suratAyatGoTo.surat.name
            )
        } else {
            viewBinding.root.context.getString(
                R.string.surat_ayat_smart_goto,
                suratAyatGoTo.surat.number,
                suratAyatGoTo.surat.name,
                suratAyatGoTo.ayatNumber
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_surat_ayat_goto

    override fun initializeViewBinding(view: View): ItemSuratAyatGotoBinding =
        ItemSuratAyatGotoBinding.bind(view)

    /**
     * Identity ignores the surat name and every other field, so two items for surat 2 ayat 255
     * match even when built from different objects. An item of any other class never matches.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is SuratAyatGoToItem) {
            val item = other
            item.suratAyatGoTo.surat.number == suratAyatGoTo.surat.number && item.suratAyatGoTo.ayatNumber == suratAyatGoTo.ayatNumber
        } else {
            false
        }
    }

}
