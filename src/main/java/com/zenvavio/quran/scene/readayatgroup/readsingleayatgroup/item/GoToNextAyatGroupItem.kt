/*
 * Renders a link row that leads to the next surat or juz. bind picks the label from the concrete
 * AyatGroup subtype. A click posts a navigation event on the default EventBus for a subscriber to
 * act on, so the item does not navigate by itself.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item

import android.view.View
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemGoToNextAyatGroupBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.scene.readsurat.GoToJuzEvent
import com.zenvavio.quran.scene.readsurat.GoToSuratEvent
import com.xwray.groupie.viewbinding.BindableItem
import org.greenrobot.eventbus.EventBus

class GoToNextAyatGroupItem(
    val nextAyatGroup: AyatGroup,
    val nextAyat: Ayat
) : BindableItem<ItemGoToNextAyatGroupBinding>() {

    override fun getLayout(): Int = R.layout.item_go_to_next_ayat_group

    override fun initializeViewBinding(view: View): ItemGoToNextAyatGroupBinding {
        return ItemGoToNextAyatGroupBinding.bind(view)
    }

    override fun bind(viewBinding: ItemGoToNextAyatGroupBinding, position: Int) {
        val context = viewBinding.root.context
        val ayatGroup = this.nextAyatGroup

        // Only Surat and Juz are handled; for any other AyatGroup subtype the text is not set and
        // a click posts nothing.
        if (ayatGroup is Surat) {
            viewBinding.nextAyatGroupTextView.text =
                context.getString(R.string.no_and_sura_name, ayatGroup.number, ayatGroup.name)
        } else if (ayatGroup is Juz) {
            // The juz label also names where the juz begins: the juz number, nextAyat.surat.name
            // and nextAyat.number fill the placeholders of juz_and_first_ayat in that order.
            viewBinding.nextAyatGroupTextView.text = context.getString(
                R.string.juz_and_first_ayat,
                ayatGroup.number,
                nextAyat.surat.name,
                nextAyat.number
            )
        }

        viewBinding.nextAyatGroupWrapper.setOnClickListener {
            // ayatGroup is a local val, so the smart casts to Surat and Juz still hold inside this
            // listener lambda.
            if (ayatGroup is Surat) {
                EventBus.getDefault().post(GoToSuratEvent(ayatGroup, true))
            } else if (ayatGroup is Juz) {
                EventBus.getDefault().post(GoToJuzEvent(ayatGroup, true))
            }
        }
    }
}
