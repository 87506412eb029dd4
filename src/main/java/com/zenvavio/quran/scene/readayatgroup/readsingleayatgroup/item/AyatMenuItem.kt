/*
 * Binds one entry of an ayat action menu: an icon, a title and a click callback. The layout's own
 * icon tint is saved in a view tag when the binding is created, so each bind can either clear that
 * tint or put it back, depending on the item.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.content.res.ColorStateList
import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemAyatMenuBinding
import com.xwray.groupie.viewbinding.BindableItem

class AyatMenuItem(
    private val menuIcon: Int,
    private val menuTitle: String,
    private val tintIcon: Boolean,
    private val onClick: () -> Unit
) : BindableItem<ItemAyatMenuBinding>() {

    override fun getLayout(): Int = R.layout.item_ayat_menu

    override fun initializeViewBinding(view: View): ItemAyatMenuBinding {
        // The tag is stored once per view, before any bind can null the tint, so it keeps the
        // layout's tint even after the view is recycled between tinted and untinted items.
        return ItemAyatMenuBinding.bind(view).also {
            it.menuIconImageView.setTag(R.id.menuIconImageView, it.menuIconImageView.imageTintList)
        }
    }

    override fun bind(viewBinding: ItemAyatMenuBinding, position: Int) {
        viewBinding.menuIconImageView.setImageResource(menuIcon)
        viewBinding.menuTitleTextView.text = menuTitle
        // When tintIcon is true, the tint declared in the layout is restored.
        if (!tintIcon) {
            viewBinding.menuIconImageView.imageTintList = null
        } else {
            viewBinding.menuIconImageView.imageTintList =
                viewBinding.menuIconImageView.getTag(R.id.menuIconImageView) as ColorStateList?
        }

        // The listener is replaced on every bind, so a recycled view invokes only the current
        // item's onClick.
        viewBinding.root.setOnClickListener {
            onClick()
        }
    }
}
