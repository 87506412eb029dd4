package com.zenvavio.quran.scene.readayatgroup

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewTreeObserver.OnGlobalLayoutListener that waits for the RecyclerView's layout
 * to have children before triggering a scroll operation.
 *
 * @param recyclerView The RecyclerView to scroll.
 * @param activity The activity to call `performScroll` on.
 * @param position The target adapter position to scroll to.
 * @param offset The offset from the top of the RecyclerView.
 * @param ayatId Optional ayat ID passed on to `performScroll`.
 */
internal class ScrollToContinuousPositionListener(
    private val recyclerView: RecyclerView,
    private val activity: ReadAyatGroupActivity,
    private val position: Int,
    private val offset: Int,
    private val ayatId: Int?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Wait until the RecyclerView has children before scrolling.
        if (recyclerView.childCount > 0) {
            // The listener is removed before scrolling, so the scroll runs only once. Later layout
            // passes, including any the scroll itself triggers, won't call performScroll again.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.performScroll(position, offset, ayatId)
        }
    }
}
