/*
 * Moshi adapter for SignInResultDto that reads and writes a sessionToken string and a nested user
 * object, whose conversion is handed to the UserDto adapter obtained from Moshi. Fields can arrive
 * in any order and unknown keys are skipped. Both fields are checked only after the whole object
 * has been read.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionToken")

  /**
   * Whatever rules the UserDto adapter enforces also apply to the user value.
   */
  private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java, emptySet(),
      "user")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SignInResultDto").append(')') }

  override fun fromJson(reader: JsonReader): SignInResultDto {
    var sessionToken: String? = null
    var user: UserDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A sessionToken of JSON null throws unexpectedNull right away rather than waiting for the
        // missing-property check.
        0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sessionToken", "sessionToken", reader)
        1 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
      }
    }
    reader.endObject()
    return SignInResultDto(
        sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken",
            reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignInResultDto?) {
    // Serializing null is rejected; use nullSafe() where a null result must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionToken")
    stringAdapter.toJson(writer, value_.sessionToken)
    writer.name("user")
    userDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
