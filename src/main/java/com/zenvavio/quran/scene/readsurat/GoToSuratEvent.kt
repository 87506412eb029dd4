/*
 * Names the target Surat, and animate stays false unless the sender sets it.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Surat

class GoToSuratEvent(
    val surat : Surat,
    val animate:Boolean = false
)
