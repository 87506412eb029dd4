/*
 * Names the target Juz, and animate stays false unless the sender sets it.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Juz

class GoToJuzEvent(
    val juz : Juz,
    val animate:Boolean = false
)
