/*
 * Title-cases a space-separated string: each word is lowercased, then capitalised unless it is
 * "yang" or "di" after the first word, so "SURAT YANG DI BACA" becomes "Surat yang di Baca".
 */
package com.zenvavio.quran.kotlin.utils

import java.util.Locale

fun String.toTitleCase(): String {
    val builder = StringBuilder()
    for ((i,word) in this.split(" ").withIndex()){
        val lowerCaseWord = word.lowercase()
        if (i > 0 && (lowerCaseWord == "yang" || lowerCaseWord=="di")){
            builder.append(lowerCaseWord)
        }else{
            builder.append(lowerCaseWord.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
        }
        builder.append(" ")
    }
    return builder.trim().toString()
}
