/*
 * Inclusive upper bounds for the juz and page numbers the go-to search accepts.
 */
package com.zenvavio.quran.module.smartgoto

const val MAX_JUZ = 30

const val MAX_PAGE = 604
