/*
 * Carries the new AyatViewMode value directly, so receivers need not look it up.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.AyatViewMode

class AyatViewModeUpdatedEvent(val newViewMode:AyatViewMode)
