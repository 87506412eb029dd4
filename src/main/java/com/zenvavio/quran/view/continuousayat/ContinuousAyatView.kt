/*
 * Lays out a list of ayat as one wrapped Arabic text block and reports which ayat was tapped.
 * setAyatList, setTextSize and setTypeface rebuild a plain string plus a table of character
 * ranges, one per ayat. onMeasure wraps that string into a StaticLayout, and onDraw paints the
 * layout inside a fixed padding. A tap is mapped through the same layout back to a character
 * offset, then to its ayat, which is passed to the registered listener.
 */
package com.zenvavio.quran.view.continuousayat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.model.Ayat
import timber.log.Timber

/**
 * Custom view untuk menampilkan ayat-ayat sebagai continuous text block.
 */
class ContinuousAyatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var ayatList: List<Ayat> = emptyList()
    /**
     * Rebuilt by every onMeasure from spannableText. onDraw and handleTap both read the most
     * recent one, so tap positions match the drawn lines.
     */
    private var textLayout: StaticLayout? = null
    private var spannableText: SpannableString? = null
    private val textPaint: TextPaint
    private val ayatNumberPaint: TextPaint

    // Spacing configuration
    private val horizontalPadding = 32f
    /**
     * Both paddings are raw pixels, not scaled by density. onMeasure, onDraw and handleTap all
     * offset by them, so they must stay in step.
     */
    private val verticalPadding = 32f

    private var ayatTapListener: OnAyatTapListener? = null
    /**
     * Ranges are kept in string order, one per ayat, and findAyatForOffset searches them linearly.
     */
    private var ayatSpans = mutableListOf<AyatSpan>()

    // Touch handling
    private val gestureDetector: GestureDetector

    init {
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 40f // Default Arabic text size
            color = ContextCompat.getColor(context, R.color.color_text)
            textAlign = Paint.Align.LEFT // StaticLayout handles RTL placement
        }

        ayatNumberPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 30f
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                performClick()
                handleTap(e.x, e.y)
                return true
            }

            // Returning true here makes the detector report ACTION_DOWN as handled. The view then
            // keeps receiving the rest of the gesture, so onSingleTapUp can fire.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })

    }

    /**
     * Set data ayat yang akan ditampilkan.
     */
    fun setAyatList(ayats: List<Ayat>) {
        this.ayatList = ayats
        // The string is rebuilt before requestLayout because onMeasure reads spannableText to
        // build the new layout.
        buildSpannableText()
        requestLayout()
        invalidate()
    }

    /**
     * Set listener untuk tap ayat.
     */
    fun setOnAyatTapListener(listener: OnAyatTapListener?) {
        this.ayatTapListener = listener
    }

    /**
     * Build spannable text dari list ayat dengan offset tracking.
     */
    private fun buildSpannableText() {
        // An empty list clears the string and the ranges, so onMeasure takes its padding-only
        // path.
        if (ayatList.isEmpty()) {
            spannableText = null
            ayatSpans.clear()
            return
        }

        val builder = StringBuilder()
        ayatSpans.clear()

        // For two ayat with texts AB and CDE, the string is "AB   CDE " with a length of 9. The
        // spans are [0,3) and [5,9), each covering the text plus its single trailing space.
        // Offsets 3 and 4 belong to the separator.
        ayatList.forEachIndexed { index, ayat ->
            val startOffset = builder.length

            // Arabic text
            builder.append(ayat.arabic)
            builder.append(" ")

            // Ayat number marker
            val numberStartOffset = builder.length
            val endOffset = builder.length

            // Simpan span info
            ayatSpans.add(
                AyatSpan(
                    ayat = ayat,
                    startIndex = startOffset,
                    endIndex = endOffset,
                    numberStartIndex = numberStartOffset,
                    numberEndIndex = endOffset
                )
            )

            // Tambah spasi pemisah kecuali untuk ayat terakhir
            if (index < ayatList.size - 1) {
                // Separator characters lie outside every span, so a tap on them matches no ayat.
                builder.append("  ")
            }
        }

        spannableText =  SpannableString(builder.toString())
    }

    /**
     * Convert angka Arab ke angka Arab-Hindi.
     */
    private fun convertToArabicNumber(number: Int): String {
        val arabicNumbers = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
        return number.toString().map { arabicNumbers[it - '0'] }.joinToString("")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes straight from the spec size whatever its mode. The wrap width is that width
        // minus both paddings, so 1080 px gives 1016 px.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val availableWidth = (width - horizontalPadding * 2).toInt()

        // With no text, or a width of 64 px or less, the view's height is just the 64 px of
        // vertical padding.
        if (spannableText == null || availableWidth <= 0) {
            setMeasuredDimension(width, (verticalPadding * 2).toInt())
            return
        }

        // Create StaticLayout untuk text wrapping
        textLayout = StaticLayout.Builder.obtain(
            spannableText!!,
            0,
            spannableText!!.length,
            textPaint,
            availableWidth
        )
            .setLineSpacing(8f, 1.2f) // Line spacing
            .setIncludePad(true)
            .build()

        // The layout height already includes the 1.2x-plus-8px line spacing and the font padding;
        // 64 px of padding is added on top.
        val height = textLayout!!.height + (verticalPadding * 2).toInt()
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        textLayout?.let { layout ->
            val xStart = horizontalPadding
            val yStart = verticalPadding

            // Translating by the padding places the layout origin where handleTap subtracts it
            // back. restoreToCount in finally undoes the translate even if drawing throws.
            val checkpoint = canvas.save()
            canvas.translate(xStart, yStart)
            try {
                layout.draw(canvas)
            } finally {
                canvas.restoreToCount(checkpoint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Handle tap untuk mendeteksi ayat mana yang di-tap.
     */
    private fun handleTap(x: Float, y: Float) {
        val layout = textLayout ?: return
        spannableText ?: return

        // Adjust coordinates untuk padding
        val adjustedX = x - horizontalPadding
        // Subtracting the padding converts view coordinates into the layout's own coordinates,
        // mirroring the translate in onDraw.
        val adjustedY = y - verticalPadding

        // Find line dan character offset
        val line = layout.getLineForVertical(adjustedY.toInt())
        if (line < 0 || line >= layout.lineCount) return

        // The nearest character offset on the line can fall in a separator, and then no ayat
        // matches.
        val offset = layout.getOffsetForHorizontal(line, adjustedX)

        // Find ayat berdasarkan offset
        val tappedAyat = findAyatForOffset(offset)
        if (tappedAyat != null) {
            Timber.d("Ayat tapped: ${tappedAyat.surat.name} ${tappedAyat.number}")
            ayatTapListener?.onAyatTapped(tappedAyat)
        }
    }

    /**
     * Cari ayat berdasarkan character offset.
     */
    private fun findAyatForOffset(offset: Int): Ayat? {
        for (span in ayatSpans) {
            // Ranges are half-open, so the offset at endIndex never counts for this ayat. In the
            // AB/CDE example, offset 3 matches nothing and offset 5 returns the second ayat.
            if (offset >= span.startIndex && offset < span.endIndex) {
                return span.ayat
            }
        }
        return null
    }

    /**
     * Set text size.
     */
    fun setTextSize(sizePx: Float) {
        // A size change alters line breaks, so the string is rebuilt and requestLayout makes
        // onMeasure create a new StaticLayout. The size is in pixels.
        textPaint.textSize = sizePx
        ayatNumberPaint.textSize = sizePx * 0.75f
        buildSpannableText()
        requestLayout()
        invalidate()
    }

    /**
     * Set text color.
     */
    fun setTextColor(color: Int) {
        // Color does not change text metrics, and the existing layout draws with this same
        // textPaint, so a redraw is enough without remeasuring.
        textPaint.color = color
        invalidate()
    }

    /**
     * Set text typeface.
     */
    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        ayatNumberPaint.typeface = typeface
        buildSpannableText()
        requestLayout()
        invalidate()
    }



    /**
     * Interface callback untuk tap ayat.
     */
    interface OnAyatTapListener {
        fun onAyatTapped(ayat: Ayat)
    }

    /**
     * Data class untuk track ayat offset dalam spannable string.
     */
    private data class AyatSpan(
        val ayat: Ayat,
        val startIndex: Int,
        val endIndex: Int,
        val numberStartIndex: Int,
        val numberEndIndex: Int
    )
}
