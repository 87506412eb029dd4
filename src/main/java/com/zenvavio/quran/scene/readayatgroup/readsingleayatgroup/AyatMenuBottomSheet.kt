/*
 * Shows a bottom-sheet menu of actions for one ayat and reports the tapped action through the
 * fragment result API. newInstance packs the ayat and three flags into arguments; onViewCreated
 * reads them back, titles the sheet with surat name and ayat number, and fills a Groupie list
 * whose entries depend on the flags. Each click publishes one menu constant under REQUEST_KEY,
 * where the host must listen.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvavio.quran.R
import com.zenvavio.quran.databinding.BottomsheetAyatMenuBinding
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.item.AyatMenuItem
import com.xwray.groupie.GroupieAdapter

class AyatMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set from arguments in onViewCreated; being lateinit, reading it earlier throws.
     */
    private lateinit var ayat: Ayat

    /**
     * These flags choose which icon and label variant each toggle entry shows; a missing key reads
     * as false.
     */
    private var markedAsLastRead = false
    private var bookmarked = false
    private var showTranslation = false

    private lateinit var viewBinding: BottomsheetAyatMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = BottomsheetAyatMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments are set, and the !! throws when nothing sits
        // under "ayat", so these keys must match the ones newInstance writes.
        ayat = requireArguments().getParcelable("ayat")!!
        markedAsLastRead = requireArguments().getBoolean("markedAsLastRead")
        bookmarked = requireArguments().getBoolean("bookmarked")
        showTranslation = requireArguments().getBoolean("showTranslation")

        val context = view.context

        viewBinding.suratAndAyatNumberTextView.text =
            context.getString(R.string.surat_and_ayat, ayat.surat.name, ayat.number)

        val adapter = GroupieAdapter()
        viewBinding.ayatMenuRecyclerView.adapter = adapter
        viewBinding.ayatMenuRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Both variants send MENU_MARKED_AS_LAST_READ, so the listener decides from its own state
        // whether to mark or undo.
        if (!this.markedAsLastRead) {
            adapter.add(
                AyatMenuItem(
                    R.drawable.ic_mark_last_read,
                    context.getString(R.string.mark_as_last_read),
                    true
                ) {
                    updateResult(MENU_MARKED_AS_LAST_READ)
                }
            )
        } else {
            adapter.add(
                AyatMenuItem(
                    R.drawable.ic_marked_last_read,
                    context.getString(R.string.undo_marked_as_last_read),
                    false
                ) {
                    updateResult(MENU_MARKED_AS_LAST_READ)
                }
            )
        }

        adapter.add(
            AyatMenuItem(
                R.drawable.ic_play_murrotal,
                context.getString(R.string.play_murattal),
                true
            ) {
                updateResult(MENU_PLAY_MURATTAL)
            }
        )

        // Adding and editing a bookmark likewise both send MENU_BOOKMARK; only icon and label
        // differ.
        if (!this.bookmarked) {
            adapter.add(
                AyatMenuItem(
                    R.drawable.ic_bookmark,
                    context.getString(R.string.add_to_bookmark),
                    true
                ) {
                    updateResult(MENU_BOOKMARK)
                }
            )
        } else {
            adapter.add(
                AyatMenuItem(
                    R.drawable.ic_bookmarked,
                    context.getString(R.string.edit_bookmark),
                    false
                ) {
                    updateResult(MENU_BOOKMARK)
                }
            )
        }

        adapter.add(
            AyatMenuItem(
                R.drawable.ic_share,
                context.getString(R.string.share),
                true
            ) {
                updateResult(MENU_SHARE)
                // Share is the only entry that dismisses the sheet here; the other handlers just
                // publish a result.
                dismiss()
            }
        )

        // Shown only on request, since newInstance defaults showTranslation to false.
        if (showTranslation) {
            adapter.add(
                AyatMenuItem(
                    R.drawable.ic_translation,
                    context.getString(R.string.translation),
                    true
                ) {
                    updateResult(MENU_SHOW_TRANSLATION)
                }
            )
        }
    }

    /**
     * Puts the menu constant in a Bundle under BUNDLE_KEY and posts it under REQUEST_KEY; the host
     * reads it back with BUNDLE_KEY to learn which entry was tapped.
     */
    private fun updateResult(selectedMenu: String) {
        setFragmentResult(REQUEST_KEY, Bundle().apply {
            putString(BUNDLE_KEY, selectedMenu)
        })
    }

    companion object {
        const val REQUEST_KEY = "AyatMenuBottomSheet"
        const val BUNDLE_KEY = "AyatMenuBottomSheetResult"

        /**
         * The listener must compare against these same constants to tell the actions apart.
         */
        const val MENU_MARKED_AS_LAST_READ = "markAsLastRead"
        const val MENU_PLAY_MURATTAL = "playMurattal"
        const val MENU_BOOKMARK = "bookmark"
        const val MENU_SHARE = "share"
        const val MENU_SHOW_TRANSLATION = "showTranslation"

        /**
         * Passes inputs through the arguments Bundle, which the fragment framework restores when
         * it recreates the sheet, unlike constructor parameters.
         */
        fun newInstance(
            ayat: Ayat,
            markedAsLastRead: Boolean,
            bookmarked: Boolean,
            showTranslation: Boolean = false
        ): AyatMenuBottomSheet {
            return AyatMenuBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("ayat", ayat)
                    putBoolean("markedAsLastRead", markedAsLastRead)
                    putBoolean("bookmarked", bookmarked)
                    putBoolean("showTranslation", showTranslation)
                }
            }
        }
    }

}
