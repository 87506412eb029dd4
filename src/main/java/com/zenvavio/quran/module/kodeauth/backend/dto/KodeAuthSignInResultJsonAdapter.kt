/*
 * Parses and writes idToken, accessToken and refreshToken as a JSON object of three strings.
 * fromJson walks the object's names and stores each matched value in a nullable local. After
 * endObject it builds the result only if all three are present. toJson writes the tokens back in
 * that order.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KodeAuthSignInResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KodeAuthSignInResult>() {

  /**
   * This order fixes the indices 0, 1 and 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idToken", "accessToken",
      "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idToken")

  /**
   * The capacity 42 is 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("KodeAuthSignInResult").append(')')
  }

  override fun fromJson(reader: JsonReader): KodeAuthSignInResult {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for any token throws right away through unexpectedNull, unlike an absent
      // key.
      when (reader.selectName(options)) {
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing token throws missingProperty, so a result never holds a partial set of tokens.
    return KodeAuthSignInResult(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KodeAuthSignInResult?) {
    // Writing a null result fails here instead of producing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
