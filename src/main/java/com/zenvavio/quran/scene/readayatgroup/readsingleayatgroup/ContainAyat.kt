/*
 * Contract for holders that take an ayat and hand back their current one, or null.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.model.Ayat

interface ContainAyat {
    fun updateAyat(ayat: Ayat)
    fun provideAyat(): Ayat?
}
