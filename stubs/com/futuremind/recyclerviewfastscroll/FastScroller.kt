// Stand-in for the recyclerview-fast-scroll library (com.futuremind.recyclerviewfastscroll), not
// served by any registry here: a View placed over a RecyclerView's end edge (fragment_ayat2,
// fragment_surat) that draws a handle following the list's scroll position. Dragging the handle
// scrolls the list, and while dragging a bubble shows the section title the adapter gives
// (SectionTitleProvider), if any. Written from its callers: setRecyclerView, visibility, margins.
package com.futuremind.recyclerviewfastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Only setRecyclerView is offered and the attrs reach only View, with the handle and bubble colour
 * fixed from the theme's primary colour; the library's FastScroller is a LinearLayout that also
 * reads its own fastscroll__ colour attributes and takes setViewProvider, setHandleColor and
 * setBubbleColor.
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null

    private val handleWidth = dp(6f)
    private val handleHeight = dp(48f)
    private val touchWidth = dp(28f)
    private val touchSlop = dp(8f)
    private val bubbleHeight = dp(44f)
    private val bubblePadding = dp(14f)
    private val bubbleGap = dp(12f)
    private val defaultWidth = dp(120f)

    // The theme's primary colour: AppCompat and Material themes copy colorPrimary into android:colorPrimary.
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = MaterialColors.getColor(context, android.R.attr.colorPrimary, Color.DKGRAY)
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = handlePaint.color }
    private val bubbleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val handleRect = RectF()
    private val bubbleRect = RectF()

    private var dragging = false
    private var grabOffset = 0f
    /** Handle position while dragging, from 0 (top) to 1 (bottom). */
    private var dragFraction = 0f
    private var sectionTitle = ""

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!dragging) invalidate()
        }
    }

    /** Attaches the scroller to the list it moves and follows; a previous list is let go. */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(defaultWidth.roundToInt(), widthMeasureSpec),
            resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!canScroll()) return
        updateHandleRect(if (dragging) dragFraction else scrollFraction())
        val radius = handleWidth / 2
        canvas.drawRoundRect(handleRect, radius, radius, handlePaint)

        if (dragging && sectionTitle.isNotEmpty()) {
            val textWidth = bubbleTextPaint.measureText(sectionTitle)
            val bubbleWidth = max(bubbleHeight, textWidth + 2 * bubblePadding)
            val right = handleRect.left - bubbleGap
            val top = (handleRect.centerY() - bubbleHeight / 2)
                .coerceIn(paddingTop.toFloat(), max(paddingTop.toFloat(), height - paddingBottom - bubbleHeight))
            bubbleRect.set(right - bubbleWidth, top, right, top + bubbleHeight)
            canvas.drawRoundRect(bubbleRect, bubbleHeight / 2, bubbleHeight / 2, bubblePaint)
            val baseline = bubbleRect.centerY() - (bubbleTextPaint.ascent() + bubbleTextPaint.descent()) / 2
            canvas.drawText(sectionTitle, bubbleRect.centerX(), baseline, bubbleTextPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the handle starts a drag; any other touch goes to the views below.
                if (!canScroll()) return false
                updateHandleRect(scrollFraction())
                val onHandle = event.x >= width - paddingRight - touchWidth &&
                    event.y >= handleRect.top - touchSlop && event.y <= handleRect.bottom + touchSlop
                if (!onHandle) return false
                dragging = true
                grabOffset = event.y - handleRect.top
                parent?.requestDisallowInterceptTouchEvent(true)
                dragTo(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                dragTo(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                sectionTitle = ""
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        return dragging
    }

    /** Moves the handle under the finger and scrolls the list to the matching item. */
    private fun dragTo(y: Float) {
        val recyclerView = recyclerView ?: return
        val track = trackLength()
        dragFraction = if (track > 0) ((y - grabOffset - paddingTop) / track).coerceIn(0f, 1f) else 0f
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (itemCount > 0) {
            val position = (dragFraction * (itemCount - 1)).roundToInt()
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                recyclerView.scrollToPosition(position)
            }
            sectionTitle = (recyclerView.adapter as? SectionTitleProvider)?.getSectionTitle(position) ?: ""
        }
        invalidate()
    }

    private fun canScroll(): Boolean {
        val recyclerView = recyclerView ?: return false
        return recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent()
    }

    /** How far the list is scrolled, from 0 (top) to 1 (bottom). */
    private fun scrollFraction(): Float {
        val recyclerView = recyclerView ?: return 0f
        val scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (scrollable <= 0) return 0f
        return min(1f, recyclerView.computeVerticalScrollOffset().toFloat() / scrollable)
    }

    private fun trackLength() = height - paddingTop - paddingBottom - handleHeight

    private fun updateHandleRect(fraction: Float) {
        val right = (width - paddingRight).toFloat() - (touchWidth - handleWidth) / 2
        val top = paddingTop + fraction * max(0f, trackLength())
        handleRect.set(right - handleWidth, top, right, top + handleHeight)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
