/*
 * Reads and writes LastReadEntityRevisionDto as a JSON object with the keys clientRevisionNumber
 * and entity. The integer and the nested LastReadDto are handled by adapters taken from the Moshi
 * instance passed in. Both directions require both fields to be present and non-null.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LastReadEntityRevisionDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<LastReadEntityRevisionDto>() {
  /**
   * selectName returns each name's position in this list, and fromJson branches on that number, so
   * reordering these names would break the when below.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("clientRevisionNumber", "entity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientRevisionNumber")

  private val lastReadDtoAdapter: JsonAdapter<LastReadDto> =
      moshi.adapter(LastReadDto::class.java, emptySet(), "entity")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LastReadEntityRevisionDto").append(')')
  }

  override fun fromJson(reader: JsonReader): LastReadEntityRevisionDto {
    var clientRevisionNumber: Int? = null
    var entity: LastReadDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for either key throws at once. A repeated key overwrites the earlier
      // value, and an unlisted key is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> clientRevisionNumber = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientRevisionNumber", "clientRevisionNumber", reader)
        1 -> entity = lastReadDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity",
            "entity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty; for
    // example, {"entity":{...}} alone fails on clientRevisionNumber.
    return LastReadEntityRevisionDto(
        clientRevisionNumber = clientRevisionNumber ?: throw
            Util.missingProperty("clientRevisionNumber", "clientRevisionNumber", reader),
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: LastReadEntityRevisionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientRevisionNumber")
    intAdapter.toJson(writer, value_.clientRevisionNumber)
    writer.name("entity")
    lastReadDtoAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
