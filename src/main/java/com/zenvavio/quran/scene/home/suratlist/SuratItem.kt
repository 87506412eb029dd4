package com.zenvavio.quran.scene.home.suratlist

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemSuratBinding
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Groupie row for one surat in the home list. Tapping it is handled by SuratListFragment, which
 * reads surat.
 */
class SuratItem(val surat: Surat) : BindableItem<ItemSuratBinding>(), RecyclerViewItemTitle {

    override fun bind(viewBinding: ItemSuratBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.suratNumberTextView.text = surat.number.toString()
        viewBinding.suratNameTextView.text = surat.name
        viewBinding.suratInfoTextView.text =
            context.getString(R.string.sura_meaning_and_aya_number, surat.translation, surat.ayatCount)

        viewBinding.suratNameArabicTextView.text = surat.arabicName
        // Set on every bind, as in JuzItem, so a recycled row always shows the Arabic name in the
        // UTSMANI font.
        viewBinding.suratNameArabicTextView.typeface =
            FontCache.getTypeFace(context, ArabicType.UTSMANI)
    }

    override fun initializeViewBinding(view: View): ItemSuratBinding {
        return ItemSuratBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_surat
    }

    /**
     * Rows are matched by surat number, so rebuilding the list after a filter change keeps the
     * rows that stay.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SuratItem && other.surat.number == surat.number
    }

    /**
     * The fast-scroll bubble shows the surat number.
     */
    override fun getTitle(): String {
        return surat.number.toString()
    }
}
