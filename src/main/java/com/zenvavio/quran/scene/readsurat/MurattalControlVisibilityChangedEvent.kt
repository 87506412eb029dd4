/*
 * Being a data class, events with equal shown and height compare equal, and height defaults to 0.
 */
package com.zenvavio.quran.scene.readsurat

data class MurattalControlVisibilityChangedEvent(
    val shown : Boolean,
    val height : Int = 0
)
