/*
 * Wraps one Ayat instance, so receivers know which verse is concerned.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.Ayat

class AyatUpdatedEvent(val ayat: Ayat)
