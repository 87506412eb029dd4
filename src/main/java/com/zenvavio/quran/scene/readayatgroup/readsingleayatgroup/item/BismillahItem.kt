/*
 * Shows a fixed header line in the Arabic script style chosen at construction, using the matching
 * typeface from FontCache and the Arabic text size from the display config. The script style is
 * fixed, while ayatDisplayConfig is a var, so a config change alters the size on the next bind but
 * not the text or the font.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.content.Context
import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemBismillahBinding
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatDisplayConfig
import com.xwray.groupie.viewbinding.BindableItem

class BismillahItem(
    private val context: Context,
    private val arabicType: ArabicType,
    var ayatDisplayConfig: AyatDisplayConfig
) : BindableItem<ItemBismillahBinding>() {
    override fun getLayout(): Int = R.layout.item_bismillah

    override fun bind(viewBinding: ItemBismillahBinding, position: Int) {
        // INDOPAK and LPMQ share one string and UTSMANI has its own. Because this when is an
        // expression with no else, adding a constant to ArabicType will not compile until a branch
        // is added here.
        val text: String? = when (arabicType) {
            ArabicType.INDOPAK, ArabicType.LPMQ -> {
                "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0652\u0645\u0650"
            }
            ArabicType.UTSMANI -> {
                "\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"
            }
        }
        viewBinding.bismillahTextView.text = text
        viewBinding.bismillahTextView.typeface = FontCache.getTypeFace(context, arabicType)
        // The size is looked up for this item's own arabicType, not ayatDisplayConfig.arabicType,
        // so the two can differ after the config changes.
        viewBinding.bismillahTextView.textSize =
            ayatDisplayConfig.arabicTextSize.getTextSize(arabicType).toFloat()
    }

    override fun initializeViewBinding(view: View): ItemBismillahBinding {
        return ItemBismillahBinding.bind(view)
    }
}
