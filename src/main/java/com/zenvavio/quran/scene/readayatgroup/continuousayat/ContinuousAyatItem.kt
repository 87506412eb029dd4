/*
 * Renders a list of ayats as one continuous paragraph in a single TextView inside a Groupie
 * RecyclerView, and maps between scroll positions and ayats. bind builds the text, records each
 * ayat's character range in ayatPositions, lays click, color and highlight spans over those
 * ranges, and caches the binding. getTopVisibleAyat and getAyatYOffset read the TextView's layout
 * together with those cached ranges, so they return null until bind has run and the layout exists.
 * The update methods only replace stored state, and their effect appears at the next bind.
 */
package com.zenvavio.quran.scene.readayatgroup.continuousayat

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemContinuousAyatBinding
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.viewlib.FontCache
import com.zenvavio.quran.module.quran.service.UtsmaniCorrection
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatDisplayConfig
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.ContainAyat
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import timber.log.Timber
import kotlin.math.abs

class ContinuousAyatItem(
    private val context: Context,
    private var ayats: List<Ayat>,
    private val caption: String,
    private var ayatDisplayConfig: AyatDisplayConfig,
    private val onAyatTapped: ((Ayat) -> Unit)? = null
) : BindableItem<ItemContinuousAyatBinding>(), ContainAyat, RecyclerViewItemTitle {

    /**
     * Holds the most recently bound view so the scroll lookups can reach the TextView's layout.
     */
    private var cachedViewBinding: ItemContinuousAyatBinding? = null
    /**
     * Character ranges of each ayat in the last bound text, in list order; rebuilt on every bind.
     */
    private var ayatPositions: List<AyatPosition> = emptyList()

    /**
     * startIndex is inclusive and endIndex exclusive; the range covers any marker, the text and
     * the number, but not the two-space gap after it.
     */
    private data class AyatPosition(
        val ayat: Ayat,
        val startIndex: Int,
        val endIndex: Int
    )

    override fun bind(viewBinding: ItemContinuousAyatBinding, position: Int) {
        cachedViewBinding = viewBinding

        val text = StringBuilder()
        val positions = mutableListOf<AyatPosition>()

        // Calculate positions while building text
        ayats.forEachIndexed { index, ayat ->
            val start = text.length

            // Add rub' el hizb marker if needed
            if (ayat.startOfJuz) {
                // The marker is skipped when the ayat text already begins with it or the ayat is
                // number 1; arabic[0] throws if the ayat text is empty.
                if (ayat.arabic[0] != '\u06DE' && ayat.number != 1) {
                    text.append('\u06DE')
                    text.append(" ")
                }
            }

            // Add ayat text
            val ayatText = when (ayatDisplayConfig.arabicType) {
                ArabicType.UTSMANI -> UtsmaniCorrection.correction(
                    ayat.surat.number,
                    ayat.number,
                    ayat.arabic
                )

                else -> ayat.arabic
            }
            // The trailing space separates the text from the number that follows, and the check
            // below relies on it.
            text.append(ayatText).append(" ")

            if (ayatDisplayConfig.arabicType == ArabicType.LPMQ) {
                text.append("\u06DD" + convertToArabicNumber(ayat.number))
            } else {
                // Add ayat number
                val number = getArabicNumberUnicode(ayat.number)
                // Because a space was just appended, text[length - 2] is the last character of the
                // ayat text. If that character is U+E022, an RLM goes before it, and the number
                // then follows after one more space and RLM. The insert lands after start, so the
                // recorded start stays valid.
                if (text[text.length - 2] == '\uE022') {
                    text.insert(text.length - 2, "\u200F")
                    text.append(' ').append('\u200F').append(number)
                } else {
                    text.append('\u200F').append(number)
                }
            }

            // Taken after any insert above, so the range includes the added RLM.
            val end = text.length
            positions.add(AyatPosition(ayat, start, end))

            // Add space between ayats except for the last one
            if (index < ayats.size - 1) {
                // The two-space gap lies outside every ayat's range, so taps there hit no span,
                // and a line starting there gives no top-visible ayat.
                text.append("  ")
            }
        }

        ayatPositions = positions

        val foregroundColor =
            MaterialColors.getColor(
                viewBinding.root,
                R.attr.colorQuranText
            )

        // Every ayat gets a ClickableSpan and a foreground color. When an ayat is both last-read
        // and playing, both BackgroundColorSpans are stacked on the same range.
        val spannable =
            SpannableString(text.toString()).apply {
                positions.forEach { pos ->
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onAyatTapped?.invoke(pos.ayat)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // ClickableSpan underlines its text by default; this turns that
                                // off so ayats read as plain text.
                                ds.isUnderlineText = false
                            }
                        },
                        pos.startIndex,
                        pos.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(foregroundColor),
                        pos.startIndex,
                        pos.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Add background for last read ayat
                    if (pos.ayat.markedLastRead) {
                        val backgroundColor =
                            MaterialColors.getColor(
                                viewBinding.root,
                                R.attr.colorLastReadBackground
                            )
                        setSpan(
                            BackgroundColorSpan(backgroundColor),
                            pos.startIndex,
                            pos.endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    if (pos.ayat.playing) {
                        // An alpha of 100 out of 255 keeps the playing highlight translucent over
                        // the text.
                        setSpan(
                            BackgroundColorSpan(
                                ColorUtils.setAlphaComponent(
                                    MaterialColors.getColor(
                                        viewBinding.root,
                                        R.attr.colorSecondaryContainer
                                    ),
                                    100
                                )
                            ),
                            pos.startIndex,
                            pos.endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        viewBinding.continuousAyatTextView.apply {
            setText(spannable)
            // Without LinkMovementMethod, the ClickableSpans never receive taps and onAyatTapped
            // would not fire.
            movementMethod = LinkMovementMethod.getInstance()

            val typeface = FontCache.getTypeFace(context, ayatDisplayConfig.arabicType)
            setTypeface(typeface)

            // The configured size is in sp. It is converted to px with the display metrics and
            // then set as px, so the conversion happens only once.
            val textSizeInSp = ayatDisplayConfig.arabicTextSize.getTextSize(ayatDisplayConfig.arabicType)
            val textSizeInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSizeInSp.toFloat(),
                context.resources.displayMetrics
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPx)


            setTextColor(foregroundColor)

            if (ayatDisplayConfig.arabicType == ArabicType.LPMQ) {
                // LPMQ text is given a 1.5 line-height multiplier; the other types use 1.1.
                setLineSpacing(0f, 1.5f)
            } else {
                setLineSpacing(0f, 1.1f)
            }
        }
    }

    /**
     * Maps an ayat number to one glyph codepoint: start + (number - 1). For example, Utsmani ayat
     * 5 gives 0xFC04, and other types give 0xFA04.
     */
    private fun getArabicNumberUnicode(number: Int): Char {
        val start = when (ayatDisplayConfig.arabicType) {
            ArabicType.UTSMANI -> 0xFC00  // Start of ayat number glyph range for Utsmani
            else -> 0xFA00  // Start of ayat number glyph range for other Arabic types
        }
        return (start + (number - 1)).toChar()
    }

    /**
     * Replaces each decimal digit with its Eastern Arabic digit by indexing with char - '0', so
     * 305 becomes "٣٠٥".
     */
    private fun convertToArabicNumber(number: Int): String {
        val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
        return number.toString().map { char ->
            arabicDigits[char - '0']
        }.joinToString("")
    }


    // Finds which ayat is visible at the top of the screen
    fun getTopVisibleAyat(scrollY: Int): Ayat? {
        // Returns null if bind has not run or the TextView has not been laid out yet.
        val viewBinding = cachedViewBinding ?: return null
        val textView = viewBinding.continuousAyatTextView
        val layout = textView.layout ?: return null
        Timber.d("Scroll Y: $scrollY")

        // Get the line number for the top position
        val line = layout.getLineForVertical(abs(scrollY))
        val offset = layout.getLineStart(line)

        val visibleAyat = ayatPositions.firstOrNull { pos ->
            offset in pos.startIndex until pos.endIndex
        }?.ayat

        Timber.d("Top visible ayat: ${visibleAyat?.number ?: "null"} (offset: $offset, line: $line)")

        return visibleAyat
    }

    // Gets the y-offset for a specific ayat
    fun getAyatYOffset(ayatId: Int): Int? {
        // Returns null when unbound, before layout, or when no ayat in the last bind has this id.
        val viewBinding = cachedViewBinding ?: return null
        val textView = viewBinding.continuousAyatTextView
        val layout = textView.layout ?: return null

        // Find the ayat position record
        val pos = ayatPositions.find { it.ayat.id == ayatId } ?: return null

        // Get line number for this position
        val line = layout.getLineForOffset(pos.startIndex)

        // Calculate y-offset
        val yOffset = layout.getLineTop(line)
        // The offset is the top of the line holding the ayat's first character, in the layout's
        // own coordinates.
        Timber.d("Ayat ${pos.ayat.number} Index ${pos.startIndex} Y offset: $yOffset at line $line")
        // Because several ayats can share a line, different ayats may return the same offset.
        return yOffset
    }

    override fun initializeViewBinding(view: View): ItemContinuousAyatBinding {
        return ItemContinuousAyatBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_continuous_ayat
    }

    override fun getTitle(): String {
        return caption
    }

    override fun provideAyat(): Ayat {
        // Throws IllegalStateException on an empty list; any other caller gets the first ayat as
        // this group's representative.
        return ayats.firstOrNull() ?: throw IllegalStateException("Ayat list is empty")
    }

    override fun updateAyat(ayat: Ayat) {
        // Replaces the ayat with the matching id in a copied list and ignores unknown ids. The
        // view keeps showing the old text until the next bind.
        val index = ayats.indexOfFirst { existingAyat -> existingAyat.id == ayat.id }
        if (index != -1) {
            val updated = ayats.toMutableList()
            updated[index] = ayat
            ayats = updated
        }
    }

    fun updateAyatList(newAyats: List<Ayat>) {
        // Also takes effect only at the next bind; ayatPositions keep describing the old list
        // until then.
        ayats = newAyats
    }

    fun getAyatList(): List<Ayat> {
        return ayats
    }

    fun updateDisplayConfig(config: AyatDisplayConfig) {
        // The new font, size and Arabic type take effect only at the next bind.
        ayatDisplayConfig = config
    }

    override fun getId(): Long {
        return if (ayats.isNotEmpty()) {
            // Using first and last ayat IDs to create a unique ID for the group
            val firstId = ayats.first().id.toLong()
            // The first id fills the upper 32 bits and the last id the lower 32. For example,
            // first 7 and last 12 give (7 shl 32) or 12 = 30064771084.
            val lastId = ayats.last().id.toLong()
            (firstId shl 32) or lastId // Combine them into a single long
        } else {
            // An empty list falls back to Groupie's default item id.
            super.getId()
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ContinuousAyatItem) return false
        // Two items are the same only if they hold the same ayat ids in the same order.
        if (ayats.size != other.ayats.size) return false

        return ayats.zip(other.ayats).all { (thisAyat, otherAyat) ->
            thisAyat.id == otherAyat.id
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is ContinuousAyatItem) return false
        if (ayats.size != other.ayats.size) return false

        // Beyond matching ids, this compares arabic, bookmarked, markedLastRead and playing. Other
        // ayat fields and ayatDisplayConfig are not compared, so a config change alone does not
        // count as changed content.
        return ayats.zip(other.ayats).all { (thisAyat, otherAyat) ->
            thisAyat.id == otherAyat.id &&
                thisAyat.arabic == otherAyat.arabic &&
                thisAyat.bookmarked == otherAyat.bookmarked &&
                thisAyat.markedLastRead == otherAyat.markedLastRead &&
                thisAyat.playing == otherAyat.playing
        }
    }
}
