/*
 * Converts AccessToken to and from a JSON object with a single accessToken string field. fromJson
 * scans the object's names against options and keeps the matched value in a nullable local. It
 * builds the token only after the object is closed. toJson writes the same single field and
 * rejects a null value.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AccessToken>() {

  /**
   * Index 0 here is the value selectName returns for the branch that reads accessToken in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  /**
   * The capacity 33 is exactly 21 + 11 + 1, the length of the label built below.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AccessToken").append(')')
  }

  override fun fromJson(reader: JsonReader): AccessToken {
    var accessToken: String? = null
    reader.beginObject()
    // A key that appears twice keeps its last value. An explicit JSON null fails at once, while an
    // absent key fails only after endObject.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "accessToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessToken(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}
