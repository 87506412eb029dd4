/*
 * Rewrites ayat text by copying it one character at a time and putting U+2060 in front of any of
 * five waqaf marks; all other characters pass through unchanged.
 */
package com.zenvavio.quran.module.quran.service

object LpmqImprovement {

    /*
        Inserts a word joiner before each waqaf mark so it stays attached to the preceding letter.
     */

    private const val WAQAF_JIM = '\u06DA'
    private const val WAQAF_LAM = '\u06D9'
    private const val WAQAF_MIM = '\u06D8'
    private const val WAQAF_QALA = '\u06D7'
    private const val WAQAF_SHALA = '\u06D6'

    /**
     * Output grows by one character per waqaf mark, so a three-character string whose middle
     * character is U+06D7 comes back with four characters; empty input gives an empty string.
     */
    fun improve(ayat:String):String{
        return buildString {
            ayat.length.let {
                for (i in 0 until it) {
                    if (isWaqaf(ayat[i])) {
                        append("\u2060")
                        append(ayat[i])
                        continue
                    }
                    append(ayat[i])
                }
            }
        }
    }

    /**
     * Matches exactly the five constants U+06D6 through U+06DA and nothing else.
     */
    private fun isWaqaf(char: Char):Boolean{
        return when(char){
            WAQAF_LAM,WAQAF_QALA, WAQAF_MIM, WAQAF_JIM, WAQAF_SHALA->true
            else -> false
        }
    }

}
