/*
 * Sticky event from goToAyat naming the ayat to scroll to.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Ayat

class ScrollToAyatEvent(
    val ayat: Ayat
)
