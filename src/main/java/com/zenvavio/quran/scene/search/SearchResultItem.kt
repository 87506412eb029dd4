/*
 * Renders one ayat as a Groupie list row: a heading built from the surat name and ayat number, and
 * the translation with the search keyword highlighted. The binding is made from the view by
 * initializeViewBinding and filled in by bind for each position.
 */
package com.zenvavio.quran.scene.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemAyatSearchResultBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.xwray.groupie.viewbinding.BindableItem

class SearchResultItem(
    val ayat: Ayat,
    val keyword: String
) : BindableItem<ItemAyatSearchResultBinding>() {

    override fun bind(viewBinding: ItemAyatSearchResultBinding, position: Int) {

        with(viewBinding) {

            val context = root.context

            suratAndAyatTextView.text = context.getString(
                R.string.surat_and_ayat,
                ayat.surat.name,
                ayat.number
            )

            // A spannable copy of the translation takes the highlight spans, while the plain
            // string is still what gets searched.
            val spanTranslation = SpannableString(ayat.translation)

            // Highlight every case-insensitive occurrence of the keyword
            var index = 0
            do {

                // Each search starts from the end of the previous match, so matches never overlap.
                index =
                    ayat.translation.indexOf(keyword, startIndex = index, ignoreCase = true)

                if (index < 0) break

                // Each match gets its own span, coloured from the theme's colorSecondaryContainer
                // attribute.
                spanTranslation.setSpan(
                    BackgroundColorSpan(
                        MaterialColors.getColor(root, R.attr.colorSecondaryContainer)
                    ),
                    index,
                    index + keyword.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // Moves past the match just coloured. For example, keyword "aa" in "aaaa"
                // highlights 0..2, then 2..4, and the third search returns -1.
                index += keyword.length

            } while (true)

            ayatTranslationTextView.text = spanTranslation

        }

    }

    override fun getLayout() = R.layout.item_ayat_search_result

    override fun initializeViewBinding(view: View) = ItemAyatSearchResultBinding.bind(view)

}
