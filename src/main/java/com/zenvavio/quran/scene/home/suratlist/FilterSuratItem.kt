package com.zenvavio.quran.scene.home.suratlist

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemSuratFilterBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The filter field at the top of the surat list. Every text change goes to filterListener
 * (SuratListViewModel.updateFilter), which rebuilds the list below it.
 */
class FilterSuratItem(
    private val filterListener: (String) -> Unit,
    private val currentQuery: String
) : BindableItem<ItemSuratFilterBinding>() {

    override fun bind(viewBinding: ItemSuratFilterBinding, position: Int) {
        val editText = viewBinding.filterEditText
        // The watcher of an earlier bind is removed first, so a rebound row reports each change
        // once.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }

        // Only a different text is written back, so the cursor stays where the user is typing.
        if (editText.text.toString() != currentQuery) {
            editText.setText(currentQuery)
            editText.setSelection(currentQuery.length)
        }

        editText.tag = editText.doAfterTextChanged { text ->
            filterListener(text?.toString() ?: "")
        }
    }

    override fun initializeViewBinding(view: View): ItemSuratFilterBinding {
        return ItemSuratFilterBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_surat_filter
    }

    /**
     * There is one filter row. Each rebuild creates a new item, and treating it as the same row
     * with the same content keeps the field, its focus and the keyboard while the user types.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FilterSuratItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is FilterSuratItem
    }
}
