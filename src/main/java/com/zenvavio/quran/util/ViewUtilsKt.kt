/*
 * Uses reflection to multiply the touch slop of a ViewPager2's inner RecyclerView, so paging needs
 * longer drags.
 */
@file:JvmName("ViewUtilsKt")

package com.zenvavio.quran.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The default f of 4 turns an 8 px slop into 32 px; calling this twice multiplies it again.
    touchSlopField.set(recyclerView, touchSlop * f)
}
