/*
 * Binds one verse row in a Groupie list: its number, Arabic text, transliteration, translation,
 * playing highlight, and bookmark and last-read markers. The ayat and both configs are mutable,
 * and bind reads them fresh each time, so a change made through updateAyat or the properties
 * appears only after the adapter rebinds the row. AyatDisplayConfig supplies the font and text
 * sizes, while AyatRowDisplayConfig decides which text rows appear. Each optional view is set to
 * VISIBLE or GONE in both branches because row views are recycled.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.content.Context
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemAyat2Binding
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.module.quran.service.UtsmaniCorrection
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatDisplayConfig
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatRowDisplayConfig
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ContainAyat
import com.xwray.groupie.viewbinding.BindableItem

class AyatItem(
    val context: Context,
    var ayat: Ayat,
    val caption: String,
    var ayatDisplayConfig: AyatDisplayConfig,
    var ayatRowDisplayConfig: AyatRowDisplayConfig
) : BindableItem<ItemAyat2Binding>(), ContainAyat, RecyclerViewItemTitle {

    /**
     * Read only in bind, so setting it has no visible effect until the item is rebound; when true,
     * the row gets a translucent secondary-container background instead of the surface color.
     */
    var playing: Boolean = false

    override fun getLayout(): Int = R.layout.item_ayat2

    override fun initializeViewBinding(view: View): ItemAyat2Binding {
        return ItemAyat2Binding.bind(view)
    }

    override fun bind(viewBinding: ItemAyat2Binding, position: Int) {
        viewBinding.ayatNumberTextView.text = ayat.number.toString()
        viewBinding.arabicTextView.typeface =
            FontCache.getTypeFace(context, ayatDisplayConfig.arabicType)

        // For UTSMANI the stored text is passed through UtsmaniCorrection, keyed by surat number
        // and ayat number, while other types show ayat.arabic unchanged; the text is computed even
        // when the Arabic row is hidden.
        var displayedArabic = ayat.arabic
        if (ayatDisplayConfig.arabicType == ArabicType.UTSMANI) {
            displayedArabic =
                UtsmaniCorrection.correction(ayat.surat.number, ayat.number, ayat.arabic)
        }

        if (ayatRowDisplayConfig.showArabic) {
            viewBinding.arabicTextView.text = displayedArabic
            val arabicType = ayatDisplayConfig.arabicType
            val arabicTextSize = ayatDisplayConfig.arabicTextSize.getTextSize(arabicType)
            viewBinding.arabicTextView.textSize = arabicTextSize.toFloat()
            // Line spacing is set in both branches because views are recycled; without the else, a
            // non-LPMQ row could keep the 1.4 multiplier left by an LPMQ row bound earlier.
            when (arabicType) {
                ArabicType.LPMQ -> viewBinding.arabicTextView.setLineSpacing(0f, 1.4f)
                else -> viewBinding.arabicTextView.setLineSpacing(0f, 1.0f)
            }
            viewBinding.arabicTextView.visibility = View.VISIBLE
        } else {
            viewBinding.arabicTextView.visibility = View.GONE
        }
        if (ayatRowDisplayConfig.showTransliteration) {
            viewBinding.transliterationTextView.text = ayat.transliteration
            viewBinding.transliterationTextView.visibility = View.VISIBLE
            // Transliteration reuses the translation text size, since the config has no separate
            // size for it.
            viewBinding.transliterationTextView.textSize =
                ayatDisplayConfig.translationTextSize.size.toFloat()
        } else {
            viewBinding.transliterationTextView.visibility = View.GONE
        }
        if (ayatRowDisplayConfig.showTranslation) {
            viewBinding.translationTextView.text = ayat.translation
            viewBinding.translationTextView.visibility = View.VISIBLE
            viewBinding.translationTextView.textSize =
                ayatDisplayConfig.translationTextSize.size.toFloat()
        } else {
            viewBinding.translationTextView.visibility = View.GONE
        }
        viewBinding.root.setBackgroundColor(if (playing) {
            val backgroundColor = MaterialColors.getColor(viewBinding.root, R.attr.colorSecondaryContainer)
            // An alpha of 100 out of 255 gives roughly 39 percent opacity, so the highlight tints
            // the row rather than covering it.
            ColorUtils.setAlphaComponent(backgroundColor, 100)
        } else MaterialColors.getColor(viewBinding.root, R.attr.colorSurface))

        if (ayat.bookmarked) {
            viewBinding.bookmarkedImageView.visibility = View.VISIBLE
        } else {
            viewBinding.bookmarkedImageView.visibility = View.GONE
        }

        if (ayat.markedLastRead) {
            viewBinding.lastReadImageView.visibility = View.VISIBLE
        } else {
            viewBinding.lastReadImageView.visibility = View.GONE
        }
    }

    override fun getTitle(): String {
        return caption
    }

    override fun provideAyat(): Ayat {
        return ayat
    }

    /**
     * Replaces the ayat used by the next bind, for example after its bookmark or last-read flags
     * change; the view itself is not refreshed here.
     */
    override fun updateAyat(ayat: Ayat) {
        this.ayat = ayat
    }
}
