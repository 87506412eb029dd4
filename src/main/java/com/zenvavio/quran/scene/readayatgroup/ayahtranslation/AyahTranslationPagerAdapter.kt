/*
 * Binds a fixed list of Ayat to ViewPager2 pages, one page per ayah, each showing a
 * surah-name:number label and the translation text. The list is never changed here, so new data
 * means building a new adapter.
 */
package com.zenvavio.quran.scene.readayatgroup.ayahtranslation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvavio.quran.databinding.ItemAyahTranslationPageBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat

class AyahTranslationPagerAdapter(
    private val ayahList: List<Ayat>
) : RecyclerView.Adapter<AyahTranslationPagerAdapter.AyahPageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AyahPageViewHolder {
        val binding = ItemAyahTranslationPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AyahPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AyahPageViewHolder, position: Int) {
        // position comes from the pager and stays below getItemCount, so indexing the list
        // directly is in range.
        val ayat = ayahList[position]
        holder.bind(ayat)
    }

    override fun getItemCount(): Int = ayahList.size

    class AyahPageViewHolder(
        private val binding: ItemAyahTranslationPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ayat: Ayat) {
            binding.ayahNumberTextView.text = "${ayat.surat.name}:${ayat.number}"
            binding.translationTextView.text = ayat.translation
        }
    }
}
