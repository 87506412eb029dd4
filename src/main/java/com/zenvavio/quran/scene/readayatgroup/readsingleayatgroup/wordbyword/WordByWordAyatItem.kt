/*
 * A Groupie row that shows one ayat in word-by-word mode: its number, a FlowLayout of
 * SingleWordViews, a highlight while playing, and bookmark and last-read icons. Each bind recycles
 * its word views, first handing the old ones to SingleWordViewPool, then taking one pooled or new
 * view per word. Through ContainAyat, callers read the ayat with provideAyat and replace it with
 * updateAyat. Changes to playing, arabicType or the ayat show only on the next bind.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword

import android.view.View

import androidx.core.graphics.ColorUtils
import androidx.core.view.children

import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemWordByWordBinding
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ContainAyat
import com.xwray.groupie.viewbinding.BindableItem

import org.apmem.tools.layouts.FlowLayout

class WordByWordAyatItem(
    val ayatWordByWord: AyatWordByWord,
    val caption: String,
    var arabicType: ArabicType
) : BindableItem<ItemWordByWordBinding>(), ContainAyat {

    var playing: Boolean = false

    override fun bind(viewBinding: ItemWordByWordBinding, position: Int) {
        viewBinding.ayatNumberTextView.text = ayatWordByWord.ayat.number.toString()
        // The old views must be pooled before removeAllViews, since afterwards children is empty
        // and they would be lost.
        viewBinding.wordByWordLayout.children.filterIsInstance<SingleWordView>().forEach { singleWordView ->
            SingleWordViewPool.release(singleWordView)
        }
        // Detaching here, before any getInstance call, means a pooled view has no parent when
        // addView runs; adding a view that still has a parent throws IllegalStateException.
        viewBinding.wordByWordLayout.removeAllViews()
        // An empty singleWords list leaves the FlowLayout empty.
        ayatWordByWord.singleWords.forEach { singleWord ->
            val singleWordView = SingleWordViewPool.getInstance(viewBinding.root.context)
            singleWordView.bind(singleWord, arabicType)
            val layoutParams = FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels: 10 on each side puts 20 px between neighbouring words.
            layoutParams.setMargins(10, 10, 10, 10)
            viewBinding.wordByWordLayout.addView(singleWordView, layoutParams)
        }

        viewBinding.root.setBackgroundColor(if (playing) {
            // An alpha of 125 out of 255 makes the highlight about half opaque. Both branches set
            // a colour so a reused row never keeps an old highlight.
            ColorUtils.setAlphaComponent(
                MaterialColors.getColor(viewBinding.root, R.attr.colorSecondaryContainer),
                125)
        } else {
            MaterialColors.getColor(viewBinding.root, R.attr.colorSurface)
        })

        // Both icons are set explicitly each time because Groupie reuses bindings between rows.
        if (ayatWordByWord.ayat.bookmarked) {
            viewBinding.bookmarkedImageView.visibility = View.VISIBLE
        } else {
            viewBinding.bookmarkedImageView.visibility = View.GONE
        }

        if (ayatWordByWord.ayat.markedLastRead) {
            viewBinding.lastReadImageView.visibility = View.VISIBLE
        } else {
            viewBinding.lastReadImageView.visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.item_word_by_word

    override fun initializeViewBinding(view: View): ItemWordByWordBinding {
        return ItemWordByWordBinding.bind(view)
    }

    override fun provideAyat(): Ayat {
        return ayatWordByWord.ayat
    }

    /**
     * This only replaces the stored ayat; the row changes only after it is bound again.
     */
    override fun updateAyat(ayat: Ayat) {
        ayatWordByWord.ayat = ayat
    }
}
