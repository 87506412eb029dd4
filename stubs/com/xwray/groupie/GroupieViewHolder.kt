// Stand-in for the groupie library (com.xwray.groupie), not served by any registry here: the view
// holder GroupieAdapter creates for every row. Written from this app's callers.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the row view and the item last bound to it.
 */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    var item: Item<*>? = null
        internal set
}
