/*
 * Immutable value holding a murattal's id, qari and code strings.
 */
package com.zenvavio.quran.kotlin.domain.model

data class Murattal(val id: String, val qari: String, val code: String)
