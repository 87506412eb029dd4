// Stand-in for the groupie library (com.xwray.groupie), not served by any registry here: the row
// click callback of GroupieAdapter.setOnItemClickListener. Written from this app's callers.
package com.xwray.groupie

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
