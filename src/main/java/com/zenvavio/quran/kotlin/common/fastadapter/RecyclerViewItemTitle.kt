/*
 * Implemented by items that supply their fast-scroll section title text.
 */
package com.zenvavio.quran.kotlin.common.fastadapter

interface RecyclerViewItemTitle {
    fun getTitle(): String
}
