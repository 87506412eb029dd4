/*
 * Lets any Context reach the shared bookmark database helper as a property.
 */
@file:JvmName("BookmarkDatabaseOpenHelperKt")

package com.zenvavio.quran.db

import android.content.Context

val Context.bookmarkDatabase: BookmarkDatabaseOpenHelper
    get() = BookmarkDatabaseOpenHelper.getInstance(this)
