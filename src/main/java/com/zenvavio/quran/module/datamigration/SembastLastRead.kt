/*
 * Holds one last-read position, surat and ayat, as parsed by SembastMigrator.
 */
package com.zenvavio.quran.module.datamigration

data class SembastLastRead (
    val suratNumber: Int,
    val ayatNumber: Int
)
