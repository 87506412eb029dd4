/*
 * Reports whether an Int leaves remainder exactly one when divided by two.
 */
package com.zenvavio.quran.kotlin.utils

fun Int.isOdd(): Boolean = this % 2 == 1
