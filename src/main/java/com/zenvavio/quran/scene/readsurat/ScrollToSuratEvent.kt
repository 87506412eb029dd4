/*
 * Sticky event from goToSurat naming the surat to scroll to.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Surat

class ScrollToSuratEvent(
    val surat: Surat
)
