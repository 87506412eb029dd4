/*
 * Shows the header row of a surat. The first line combines its number and name, and the second its
 * translation and ayat count, each through a string resource with placeholders. As a
 * RecyclerViewItemTitle, it reports caption as its title, which is separate from the text it
 * displays.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemSuratHeaderBinding
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.xwray.groupie.viewbinding.BindableItem

class SuratHeaderItem(
    val surat: Surat,
    val caption: String
) : BindableItem<ItemSuratHeaderBinding>(), RecyclerViewItemTitle {

    override fun getLayout(): Int = R.layout.item_surat_header

    override fun initializeViewBinding(view: View): ItemSuratHeaderBinding {
        return ItemSuratHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: ItemSuratHeaderBinding, position: Int) {
        // no_and_sura_name is also used by GoToNextAyatGroupItem, so changing its placeholders
        // affects both rows.
        viewBinding.suratNameTextView.text = viewBinding.root.context
            .getString(R.string.no_and_sura_name, surat.number, surat.name)
        viewBinding.suratSubtitleTextView.text = viewBinding.root.context.getString(
            R.string.sura_meaning_and_aya_number,
            surat.translation, surat.ayatCount
        )
    }

    override fun getTitle(): String {
        return caption
    }
}
