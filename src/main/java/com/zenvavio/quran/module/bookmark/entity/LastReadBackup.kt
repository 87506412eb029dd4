/*
 * Holds the same fields as LastRead without Room annotations, with the same random id and
 * current-time defaults.
 */
package com.zenvavio.quran.module.bookmark.entity

import java.util.UUID

data class LastReadBackup(
  val id: String = UUID.randomUUID().toString(),
  val suratNumber: Int,
  val ayatNumber: Int,
  val readLocation: ReadLocation,
  val timestamp: Long = System.currentTimeMillis()
)
