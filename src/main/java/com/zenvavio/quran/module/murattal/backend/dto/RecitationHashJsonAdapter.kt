/*
 * Converts RecitationHash to and from JSON by walking the reader and writer by hand, mapping the
 * surahNumber and ayahNumber keys onto the Kotlin suratNumber and ayatNumber properties. While
 * reading, fields may arrive in any order and are collected into nullable locals, which are
 * checked together once the object closes. Int and String values go through adapters taken from
 * the supplied Moshi instance at construction.
 */
package com.zenvavio.quran.module.murattal.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
public class RecitationHashJsonAdapter(moshi: Moshi) : JsonAdapter<RecitationHash>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, so reordering these names changes which
     * branch of fromJson receives each value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("surahNumber",
        "ayahNumber", "hash")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
        "suratNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "hash")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RecitationHash").append(')') }

    public override fun fromJson(reader: JsonReader): RecitationHash {
        // Null here means the key has not been seen yet, while an explicit JSON null is rejected
        // inside its branch, so the two cases raise different errors.
        var suratNumber: Int? = null
        var ayatNumber: Int? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value: for example, two surahNumber
                // entries keep the last one.
                0 -> suratNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suratNumber", "surahNumber", reader)
                1 -> ayatNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ayatNumber", "ayahNumber", reader)
                2 -> hash = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object, such as no "hash", fails here with a missing-property
        // error that names both the Kotlin name and the JSON name.
        return RecitationHash(
            suratNumber = suratNumber ?: throw
                    Util.missingProperty("suratNumber", "surahNumber", reader),
            ayatNumber = ayatNumber ?: throw
                    Util.missingProperty("ayatNumber", "ayahNumber", reader),
            hash = hash ?: throw
                    Util.missingProperty("hash", "hash", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RecitationHash?) {
        // A null value is refused rather than written as JSON null, so a caller with a nullable
        // value must wrap this adapter first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surahNumber")
        intAdapter.toJson(writer, value_.suratNumber)
        writer.name("ayahNumber")
        intAdapter.toJson(writer, value_.ayatNumber)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }
}
