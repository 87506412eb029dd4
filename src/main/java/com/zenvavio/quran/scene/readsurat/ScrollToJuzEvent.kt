/*
 * Sticky event from goToJuz naming the juz to scroll to.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Juz

class ScrollToJuzEvent(
    val juz: Juz
)
