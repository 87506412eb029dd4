/*
 * Converts RefreshToken to and from a JSON object holding one string field, refreshToken. Reading
 * matches each key against a prebuilt options table and hands the value to a Moshi string adapter.
 * It skips unknown keys and fails if the field is null or absent. Writing always emits exactly
 * that one field.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshToken>() {
      /**
       * selectName returns index 0 for refreshToken and -1 for any other key, which drives the
       * when in fromJson.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RefreshToken").append(')')
    }

  override fun fromJson(reader: JsonReader): RefreshToken {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only here, after the whole object is consumed, so key order and
    // extra keys never matter.
    return RefreshToken(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefreshToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
