/*
 * Lets Moshi write a ReadLocation as its constant name and read it back through getEnum, so any
 * casing is accepted and unrecognised text becomes SURAT.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ReadLocationJsonAdapter {

    @ToJson
    fun toJson(readLocation : ReadLocation) : String {
        return readLocation.name
    }

    @FromJson
    fun fromJson(readLocation : String) : ReadLocation {
        return ReadLocation.getEnum(readLocation)
    }
}
