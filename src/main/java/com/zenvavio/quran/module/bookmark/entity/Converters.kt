/*
 * Room converters that store a ReadLocation as its value string and read it back through getEnum,
 * which maps unknown text to SURAT.
 */
package com.zenvavio.quran.module.bookmark.entity

import androidx.room.TypeConverter

class Converters {

    @TypeConverter
    fun fromReadLocation(location: ReadLocation): String {
        return location.value
    }

    @TypeConverter
    fun toReadLocation(value: String): ReadLocation {
        return ReadLocation.getEnum(value)
    }
}
