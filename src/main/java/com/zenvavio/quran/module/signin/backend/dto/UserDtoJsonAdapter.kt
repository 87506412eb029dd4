/*
 * Reads and writes UserDto as a JSON object with four string fields through Moshi. fromJson
 * collects each known name into a nullable local and skips unknown names. Only after endObject
 * does it check that all four were seen. toJson always writes the fields in the same fixed order.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDto>() {
  /**
   * selectName returns the index in this list, from 0 for id up to 3 for picture, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "picture")

  /**
   * One String adapter serves all four fields; the null it yields for a JSON null is turned into
   * an error below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')') }

  override fun fromJson(reader: JsonReader): UserDto {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var picture: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull, while a field left out throws missingProperty
        // after the loop; a repeated name keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
      }
    }
    reader.endObject()
    return UserDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.endObject()
  }
}
