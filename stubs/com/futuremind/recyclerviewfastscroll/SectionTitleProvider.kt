// Stand-in for the recyclerview-fast-scroll library (com.futuremind.recyclerviewfastscroll), not
// served by any registry here: what a RecyclerView adapter implements so FastScroller can show the
// title of the section under the handle. Written from IndexScrollingGroupieAdapter.
package com.futuremind.recyclerviewfastscroll

interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String
}
