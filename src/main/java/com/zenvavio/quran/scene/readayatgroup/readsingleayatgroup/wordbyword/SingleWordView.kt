/*
 * A vertical LinearLayout that shows one Quran word, with its Arabic text above its translation
 * and both centred horizontally. init builds the two child TextViews once, giving them the theme's
 * Quran text colour, text sizes from Utils and the INDOPAK font by default. bind then only swaps
 * the texts and the Arabic typeface, so one view can show any word in any ArabicType.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.SingleWord
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.util.Utils

import timber.log.Timber

class SingleWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs once during construction, which is what assigns the lateinit TextView fields; calling
     * init again would add a second pair of TextViews and repoint both fields to the new pair.
     */
    init {
        init()
    }

    fun init() {
        orientation = VERTICAL

        background = ContextCompat.getDrawable(context, R.drawable.word_by_word_background)

        // Initialize the TextView for Arabic text
        arabicTextView = TextView(context).apply {
            typeface = FontCache.getTypeFace(context, ArabicType.INDOPAK)
            setTextColor(MaterialColors.getColor(this@SingleWordView, R.attr.colorQuranText))
            textSize = Utils.getTextSizeQuran(context).toFloat()
            gravity = Gravity.CENTER
            // setPadding takes raw pixels, so this spacing varies with screen density.
            setPadding(20, 8, 20, 8)
        }
        addView(arabicTextView, LayoutParams(
            LayoutParams.WRAP_CONTENT, // Width
            LayoutParams.WRAP_CONTENT  // Height
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL // Center horizontally
        })

        // Initialize the TextView for the translation text
        translationTextView = TextView(context).apply {
            textSize = Utils.getTextSizeTranslate(context).toFloat()
            setTextColor(MaterialColors.getColor(this@SingleWordView, R.attr.colorQuranText))
            setPadding(20, 8, 20, 8)
        }
        addView(translationTextView, LayoutParams(
            LayoutParams.WRAP_CONTENT, // Width
            LayoutParams.WRAP_CONTENT  // Height
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL // Center horizontally
        })

        // Apply padding to the container
        setPadding(20, 20, 20, 20)
    }

    fun bind(word: SingleWord, arabicType: ArabicType) {
        arabicTextView.text = word.arabic
        translationTextView.text = word.translation
        // This replaces the INDOPAK typeface set in init on every bind, so the default only
        // matters before the first bind.
        arabicTextView.typeface = FontCache.getTypeFace(context, arabicType)

        Timber.d("Binding single word ${arabicType}")
    }

    /**
     * lateinit avoids nullable types; reading either field before init assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arabicTextView: TextView
    lateinit var translationTextView: TextView
}
