/*
 * Builds one Groupie row for a single Juz, showing its number, phonetic name, first surah with
 * ayat and Arabic name in the item_juz layout. Groupie inflates getLayout, wraps the view through
 * initializeViewBinding and then calls bind for each position.
 */
package com.zenvavio.quran.scene.home.juzlist

import android.content.Context
import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemJuzBinding
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.xwray.groupie.viewbinding.BindableItem

class JuzItem(
    val context: Context,
    val juz: Juz
) : BindableItem<ItemJuzBinding>() {

    override fun bind(viewBinding: ItemJuzBinding, position: Int) {
        viewBinding.juzNumberTextView.text = juz.number.toString()
        viewBinding.juzNameTextView.text = juz.phonetic
        // The surat_and_ayat string gets the first surah name and first ayat as its two format
        // arguments.
        viewBinding.firstSuratTextView.text =
            context.getString(R.string.surat_and_ayat, juz.firstSuratName, juz.firstAyat)

        viewBinding.juzNameArabicTextView.text = juz.arabic
        // The typeface is set again on every bind, fetched through FontCache with the context held
        // by the item.
        viewBinding.juzNameArabicTextView.typeface =
            FontCache.getTypeFace(context, ArabicType.UTSMANI)
    }

    override fun initializeViewBinding(view: View): ItemJuzBinding {
        return ItemJuzBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_juz
    }
}
