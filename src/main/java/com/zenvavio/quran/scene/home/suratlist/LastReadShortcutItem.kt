package com.zenvavio.quran.scene.home.suratlist

import android.content.Context
import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemLastReadShortcutBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shortcut to the last-read ayat at the top of the surat list. SuratListFragment opens ayat in
 * its juz when readLocation is JUZ, otherwise in its surat.
 */
class LastReadShortcutItem(
    val context: Context,
    val ayat: Ayat,
    val readLocation: ReadLocation,
    val percentage: Double,
    val juz: Juz?,
) : BindableItem<ItemLastReadShortcutBinding>() {

    override fun bind(viewBinding: ItemLastReadShortcutBinding, position: Int) {
        viewBinding.suratAndAyatTextView.text =
            context.getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)
        // The progress is within the ayat's juz, formatted without decimals as in the
        // marked-as-last-read message.
        viewBinding.juzProgressTextView.text = context.getString(
            R.string.last_read_juz_progress,
            "%.0f".format(percentage),
            ayat.juzNumber
        )
    }

    override fun initializeViewBinding(view: View): ItemLastReadShortcutBinding {
        return ItemLastReadShortcutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_last_read_shortcut
    }
}
