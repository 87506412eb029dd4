/*
 * Supplies a RecyclerView with ayat rows: a surat-and-number header, plus the translation with
 * every keyword match highlighted. Rows are appended one at a time with addItem and emptied with
 * clear. The keyword and click listener are read at bind time, so changing them affects only rows
 * bound afterwards.
 */
package com.zenvavio.quran.scene.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.ItemAyatSearchResultBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat

class SearchResultAdapter(val context: Context) :
    RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    /**
     * Changed only through addItem and clear, which also send the matching notifications.
     */
    private val ayatList = mutableListOf<Ayat>()

    var keyword = ""

    var clickListener: ((Ayat) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ayat_search_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ayat = ayatList[position]
        // The binding is recreated on each bind from itemView rather than kept in the holder.
        val viewBinding = ItemAyatSearchResultBinding.bind(holder.itemView)

        viewBinding.suratAndAyatTextView.text =
            context.getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)

        val spannable = SpannableString(ayat.translation)

        // Highlight every case-insensitive occurrence of the keyword
        var i = 0
        // Matching ignores case. With keyword "lord" and translation "Lord of the lords", the
        // spans cover 0..4 and 12..16.
        var indexOfKeyword = ayat.translation.indexOf(keyword, i, true)

        // The empty-keyword guard matters: indexOf("") returns i, and i would never advance, so
        // the loop would never end.
        while (keyword.isNotEmpty() && indexOfKeyword >= 0) {

            spannable.setSpan(
                BackgroundColorSpan(ContextCompat.getColor(context, R.color.search_result_highlight)),
                indexOfKeyword,
                indexOfKeyword + keyword.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The search resumes after the end of the match, so overlapping matches are skipped.
            // For example, "aa" in "aaa" highlights only 0..2.
            i = indexOfKeyword + keyword.length

            indexOfKeyword = ayat.translation.indexOf(keyword, i, true)
        }

        viewBinding.ayatTranslationTextView.text = spannable
        clickListener?.let { clickListener ->
            holder.itemView.setOnClickListener {
                clickListener.invoke(ayat)
            }
        }
    }

    override fun getItemCount(): Int {
        return ayatList.size
    }

    fun addItem(ayat: Ayat) {
        ayatList.add(ayat)
        // Only the new last position is notified.
        notifyItemInserted(ayatList.size - 1)
    }

    fun clear() {
        ayatList.clear()
        // Every row is dropped, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
