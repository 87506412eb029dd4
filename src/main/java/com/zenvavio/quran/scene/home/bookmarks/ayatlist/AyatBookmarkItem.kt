/*
 * A Groupie row for one bookmarked ayat shows a heading with the surat name and ayat number. It
 * also shows the Arabic text in the font, size and line spacing for the chosen script, plus the
 * translation. A remove button passes the bookmark back through `onDeleteBookmark`, leaving the
 * deletion to the caller. Each bind sets every view property again, because row views are recycled
 * between items.
 */
package com.zenvavio.quran.scene.home.bookmarks.ayatlist

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemAyatBookmarkBinding
import com.zenvavio.quran.kotlin.domain.ArabicTextSize
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationTextSize
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.quran.service.UtsmaniCorrection
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The text sizes are mutable, so a changed size only shows on the next bind of this item.
 */
class AyatBookmarkItem(
    val bookmark: Bookmark,
    val ayat: Ayat,
    var arabicTextSize: ArabicTextSize,
    var translationTextSize: TranslationTextSize,
    val arabicType: ArabicType,
    val onDeleteBookmark: (Bookmark) -> Unit
) : BindableItem<ItemAyatBookmarkBinding>() {
    override fun bind(viewBinding: ItemAyatBookmarkBinding, position: Int) {
        viewBinding.apply {
            suratAndAyatTextView.text =
                root.context.getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)
            arabicTextView.typeface = FontCache.getTypeFace(root.context, arabicType)
            translationTextView.text = ayat.translation
            arabicTextView.textSize = arabicTextSize.getTextSize(arabicType).toFloat()

            // For UTSMANI, the stored Arabic text goes through `UtsmaniCorrection` with its surat
            // and ayat numbers. Every other type displays the text unchanged.
            val arabicText = if (arabicType == ArabicType.UTSMANI) {
                UtsmaniCorrection.correction(ayat.surat.number, ayat.number, ayat.arabic)
            } else {
                ayat.arabic
            }

            arabicTextView.text = arabicText

            // Non-LPMQ types reset the line spacing to 1.0 so that a recycled view does not keep
            // LPMQ's 1.4 multiplier.
            if (arabicType == ArabicType.LPMQ) {
                arabicTextView.setLineSpacing(0f, 1.4f)
            } else {
                arabicTextView.setLineSpacing(0f, 1.0f)
            }

            translationTextView.textSize = translationTextSize.size.toFloat()

            // The listener is replaced on every bind, so the button always removes this row's
            // bookmark, not that of the view's previous item.
            removeBookmarkButton.setOnClickListener {
                onDeleteBookmark(bookmark)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemAyatBookmarkBinding {
        return ItemAyatBookmarkBinding.bind(view)
    }

    /**
     * Row identity depends only on the bookmark id, so the adapter treats rows for the same
     * bookmark as the same item even when the ayat or text sizes differ.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is AyatBookmarkItem) {
            return other.bookmark.id == bookmark.id
        }

        return false
    }

    override fun getLayout(): Int = R.layout.item_ayat_bookmark
}
