/*
 * Immutable value holding one juz number, with data-class equality and copy.
 */
package com.zenvavio.quran.module.smartgoto.model

data class JuzGoTo(val juzNumber: Int)
