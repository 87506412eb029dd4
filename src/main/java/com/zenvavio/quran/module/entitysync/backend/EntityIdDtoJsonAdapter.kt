/*
 * Reads and writes EntityIdDto as a JSON object with a single string field, id. fromJson collects
 * the field while scanning the object and builds the DTO only after the closing brace, so key
 * order does not matter.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityIdDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityIdDto>() {
  /**
   * selectName returns 0 for "id" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("EntityIdDto").append(')')
    }
  }

  /**
   * An explicit null id throws at once, an absent id throws after endObject, and if id repeats,
   * the last value read wins.
   */
  override fun fromJson(reader: JsonReader): EntityIdDto {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntityIdDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntityIdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
