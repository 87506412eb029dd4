/*
 * Builds a ContinuousAyatView tap listener that shows a short toast with the tapped ayat's surat
 * name and number.
 */
package com.zenvavio.quran.view.continuousayat

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenvavio.quran.kotlin.domain.model.Ayat

object ContinuousAyatViewHelper {

    fun createToastListener(fragment: Fragment) = object : ContinuousAyatView.OnAyatTapListener {
        override fun onAyatTapped(ayat: Ayat) {
            // The fragment's context is read on each tap, not when the listener is created.
            Toast.makeText(fragment.context, "Ayat ${ayat.surat.name} ${ayat.number}", Toast.LENGTH_SHORT).show()
        }
    }
}
