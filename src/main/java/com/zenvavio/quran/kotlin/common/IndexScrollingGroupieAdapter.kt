/*
 * Groupie adapter that also serves two fast-scroll libraries: the section title comes from the
 * item at a position when that item implements RecyclerViewItemTitle.
 */
package com.zenvavio.quran.kotlin.common

import android.view.View
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.zenvavio.quran.kotlin.common.fastadapter.RecyclerViewItemTitle
import com.xwray.groupie.GroupieAdapter
import me.zhanghai.android.fastscroll.PopupTextProvider

class IndexScrollingGroupieAdapter : GroupieAdapter(), PopupTextProvider, SectionTitleProvider {

    override fun getPopupText(view: View, position: Int): CharSequence {
        return "halo"
    }

    /**
     * Items without a title yield an empty string.
     */
    override fun getSectionTitle(position: Int): String {
        return if (getItem(position) is RecyclerViewItemTitle) (getItem(position) as RecyclerViewItemTitle).getTitle() else ""
    }
}
