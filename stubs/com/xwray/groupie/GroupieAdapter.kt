// Stand-in for the groupie library (com.xwray.groupie), not served by any registry here: a
// RecyclerView adapter over a flat list of Items, one view type per item layout. Written from this
// app's callers (add, addAll, clear, update, getItem, setOnItemClickListener, stable ids).
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {

    private val items = mutableListOf<Item<*>>()
    private var onItemClickListener: OnItemClickListener? = null

    /** The item whose view type was asked last, so onCreateViewHolder can usually skip a search. */
    private var lastItemForViewType: Item<*>? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /** Throws IndexOutOfBoundsException for a position outside the list. */
    fun getItem(position: Int): Item<*> = items[position]

    fun add(item: Item<*>) {
        item.adapter = this
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addAll(newItems: Collection<Item<*>>) {
        if (newItems.isEmpty()) return
        val start = items.size
        newItems.forEach { it.adapter = this }
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clear() {
        if (items.isEmpty()) return
        val count = items.size
        items.forEach { if (it.adapter === this) it.adapter = null }
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    /**
     * Replaces the list with newItems and notifies only the differences, matching rows by isSameAs
     * and comparing them by hasSameContentAs.
     */
    fun update(newItems: Collection<Item<*>>) {
        val oldList = ArrayList(items)
        val newList = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                newList[newItemPosition].isSameAs(oldList[oldItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                newList[newItemPosition].hasSameContentAs(oldList[oldItemPosition])
        })
        oldList.forEach { if (it.adapter === this) it.adapter = null }
        newList.forEach { it.adapter = this }
        items.clear()
        items.addAll(newList)
        diff.dispatchUpdatesTo(this)
    }

    internal fun rebind(item: Item<*>) {
        val position = items.indexOfFirst { it === item }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        lastItemForViewType = item
        return item.getViewType()
    }

    override fun getItemId(position: Int): Long = items[position].getId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = lastItemForViewType?.takeIf { it.getViewType() == viewType }
            ?: items.firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("No item for view type $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = items[position] as Item<GroupieViewHolder>
        holder.item = item
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { view ->
                val boundItem = holder.item
                if (boundItem != null) onItemClickListener?.onItemClick(boundItem, view)
            }
        }
        item.bindViewHolder(holder, position)
    }
}
