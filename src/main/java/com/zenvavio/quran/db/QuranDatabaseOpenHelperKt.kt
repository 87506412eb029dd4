/*
 * Gives any Context a shorthand property that returns the shared QuranDatabaseOpenHelper.
 */
@file:JvmName("QuranDatabaseOpenHelperKt")

package com.zenvavio.quran.db

import android.content.Context

val Context.database: QuranDatabaseOpenHelper
    get() = QuranDatabaseOpenHelper.getInstance(this)
