/*
 * Reads and writes EntityRevisionNumberDto, the type getLatestRevisionNumber returns, as a JSON
 * object with a single integer key, revisionNumber. Unknown keys are skipped, so extra fields in
 * the object do not break parsing.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityRevisionNumberDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityRevisionNumberDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("revisionNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "revisionNumber")

  override fun toString(): String {
    // Capacity 45 matches the label exactly: 21 prefix characters, 23 for the type name and one
    // closing parenthesis.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("EntityRevisionNumberDto").append(')')
    }
  }

  /**
   * For {"revisionNumber":12} the result holds 12. {"revisionNumber":null} throws while reading,
   * and {} throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): EntityRevisionNumberDto {
    var revisionNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          revisionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revisionNumber",
              "revisionNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntityRevisionNumberDto(
        revisionNumber = revisionNumber ?: throw Util.missingProperty("revisionNumber",
            "revisionNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntityRevisionNumberDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("revisionNumber")
    intAdapter.toJson(writer, value_.revisionNumber)
    writer.endObject()
  }
}
