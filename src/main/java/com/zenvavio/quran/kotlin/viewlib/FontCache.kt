/*
 * Loads each of three Arabic typefaces from app assets on first request and keeps it in a private
 * field, so later calls for the same ArabicType return the same Typeface without reading the asset
 * again.
 */
package com.zenvavio.quran.kotlin.viewlib

import android.content.Context
import android.graphics.Typeface

import com.zenvavio.quran.kotlin.domain.ArabicType

object FontCache {

    fun getTypeFace(context: Context,
                    arabicType: ArabicType): Typeface {
        return when (arabicType) {
            ArabicType.INDOPAK -> {
                if (alQalamTypeFace == null) {
                    alQalamTypeFace = Typeface.createFromAsset(context.assets, "alqalamkodelokus.ttf")
                }
                return alQalamTypeFace!!
            }
            ArabicType.UTSMANI -> {
                if (hafsTypeFace == null) {
                    hafsTypeFace = Typeface.createFromAsset(context.assets, "hafs2.ttf")
                }
                return hafsTypeFace!!
            }
            ArabicType.LPMQ -> {
                if (lpmqTypeFace == null) {
                    lpmqTypeFace = Typeface.createFromAsset(context.assets, "lpmq.ttf")
                }
                return lpmqTypeFace!!
            }
        }
    }

    /**
     * Null until the matching ArabicType is first requested; getTypeFace fills it and never resets
     * it.
     */
    private var alQalamTypeFace: Typeface? =null
    private var hafsTypeFace: Typeface? =null
    private var lpmqTypeFace: Typeface? =null
}
