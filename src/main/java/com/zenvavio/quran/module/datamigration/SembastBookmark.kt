/*
 * Holds one bookmark record's key with its surat and ayat numbers, as parsed by SembastMigrator.
 */
package com.zenvavio.quran.module.datamigration

data class SembastBookmark(
    val key: Int,
    val suratNumber: Int,
    val ayatNumber: Int
)
