/*
 * Draws one reciter row in a Groupie list. A selected row shows the check image and a bold name in
 * the primary color. Other rows hide the image and use a normal name in the surface-variant color.
 * Rows count as the same when their reciters are equal, and as having the same content only when
 * the selected flag also matches. A change to selected alone is therefore treated as an update of
 * an existing row.
 */
package com.zenvavio.quran.scene.readayatgroup.choosereciter

import android.graphics.Typeface
import android.view.View
import com.google.android.material.color.MaterialColors
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemReciterBinding
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import timber.log.Timber

class ReciterItem(
    val reciter: Reciter,
    var selected: Boolean
) : BindableItem<ItemReciterBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_reciter
    }

    override fun initializeViewBinding(view: View): ItemReciterBinding {
        return ItemReciterBinding.bind(view)
    }

    override fun bind(viewBinding: ItemReciterBinding, position: Int) {
        Timber.d("ReciterItem: bind $reciter, selected: $selected")
        with(viewBinding) {
            reciterNameTextView.text = reciter.name

            if (selected) {
                selectedImageView.visibility = View.VISIBLE
                // The color is read from the theme attribute of the view's context on every bind.
                reciterNameTextView.setTextColor(
                    MaterialColors.getColor(
                        reciterNameTextView,
                        R.attr.colorPrimary
                    )
                )
                reciterNameTextView.setTypeface(null, Typeface.BOLD)
            } else {
                // INVISIBLE, rather than GONE, keeps the image's space, so the name does not shift
                // when the selection changes.
                selectedImageView.visibility = View.INVISIBLE
                reciterNameTextView.setTextColor(
                    MaterialColors.getColor(
                        reciterNameTextView,
                        R.attr.colorOnSurfaceVariant
                    )
                )
                reciterNameTextView.setTypeface(null, Typeface.NORMAL)
            }
        }

    }

    /**
     * Row identity uses only the reciter, so toggling selected keeps the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is ReciterItem) {
            other.reciter == reciter
        } else super.isSameAs(other)
    }

    /**
     * Returns false for any other item type.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        (other as? ReciterItem)?.run { return other.reciter == reciter && other.selected == selected }
        return false
    }
}
