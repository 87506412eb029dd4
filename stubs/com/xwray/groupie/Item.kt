// Stand-in for the groupie library (com.xwray.groupie), not served by any registry here: one row of
// a GroupieAdapter. Written from this app's callers (getLayout, getId, isSameAs, hasSameContentAs,
// notifyChanged).
package com.xwray.groupie

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder> {

    private val autoId: Long = ID_COUNTER.decrementAndGet()

    /** The adapter this item was last added to; notifyChanged rebinds the item's row there. */
    internal var adapter: GroupieAdapter? = null

    /** Layout resource of the row. It is also the row's view type. */
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bindViewHolder(viewHolder: VH, position: Int)

    open fun getViewType(): Int = getLayout()

    /** A negative id, unique within the process, unless a subclass gives its own. */
    open fun getId(): Long = autoId

    /** Used by GroupieAdapter.update: same row, so it is moved or rebound rather than replaced. */
    open fun isSameAs(other: Item<*>): Boolean =
        getViewType() == other.getViewType() && getId() == other.getId()

    /** Used by GroupieAdapter.update: false rebinds the row. */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** Rebinds this item's row in the adapter holding it; nothing happens when it is not shown. */
    fun notifyChanged() {
        adapter?.rebind(this)
    }

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
