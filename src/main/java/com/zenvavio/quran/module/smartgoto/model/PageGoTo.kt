/*
 * Immutable value holding one page number, with data-class equality and copy.
 */
package com.zenvavio.quran.module.smartgoto.model

data class PageGoTo(val pageNumber: Int)
