/*
 * Draws the TextView's text into an offscreen bitmap whose canvas ignores clipRect(float, float,
 * float, float) calls, then copies that bitmap onto the real canvas. onSizeChanged keeps one
 * bitmap matching the view size. onDraw falls back to normal drawing whenever no bitmap exists.
 */
package com.zenvavio.quran.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ArabicTextView : AppCompatTextView {

    private var rttCanvas: NonClippableCanvas? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        if (width != oldwidth || height != oldheight) {
            if (width > 0 && height > 0) {
                rttCanvas?.let {
                    it.bitmap.recycle()
                }
                // Any Throwable from allocation, such as running out of memory, leaves rttCanvas
                // null, so onDraw draws straight to the real canvas.
                try {
                    rttCanvas = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)?.let { NonClippableCanvas(it) }
                } catch (e: Throwable) {
                    rttCanvas?.let {
                        it.bitmap.recycle()
                    }
                    rttCanvas = null
                }
            }
        }
        super.onSizeChanged(width, height, oldwidth, oldheight)
    }

    override fun onDraw(canvas: Canvas) {
        rttCanvas?.apply {
            // The bitmap persists between frames, so it is first cleared to transparent; otherwise
            // the new text would land on top of the previous frame.
            drawColor(0, PorterDuff.Mode.CLEAR)
            super.onDraw(this)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        } ?: run {
            super.onDraw(canvas)
        }
    }


    private class NonClippableCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return true
        }
    }
}
