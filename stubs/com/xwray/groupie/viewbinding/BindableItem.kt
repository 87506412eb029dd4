// Stand-in for the groupie library's view binding module (com.xwray.groupie.viewbinding), not
// served by any registry here: an Item bound through a ViewBinding. Written from this app's callers
// (initializeViewBinding(view), bind(viewBinding, position)).
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {

    /** Called once per created row view, to bind its views. */
    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    final override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(initializeViewBinding(itemView))

    final override fun bindViewHolder(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }
}
