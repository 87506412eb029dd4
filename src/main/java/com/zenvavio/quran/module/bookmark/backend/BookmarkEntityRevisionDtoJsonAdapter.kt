/*
 * Moshi adapter for BookmarkEntityRevisionDto that reads and writes the two keys
 * clientRevisionNumber and entity, handing the nested entity object to the BookmarkDto adapter
 * obtained from the same Moshi instance.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkEntityRevisionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkEntityRevisionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientRevisionNumber", "entity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "clientRevisionNumber")

  /**
   * Taken from Moshi rather than built directly, so the nested object goes through whatever
   * adapter Moshi resolves for BookmarkDto.
   */
  private val bookmarkDtoAdapter: JsonAdapter<BookmarkDto> = moshi.adapter(BookmarkDto::class.java,
      emptySet(), "entity")

  /**
   * Capacity 47 equals the length of the returned text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("BookmarkEntityRevisionDto").append(')') }

  override fun fromJson(reader: JsonReader): BookmarkEntityRevisionDto {
    var clientRevisionNumber: Int? = null
    var entity: BookmarkDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is clientRevisionNumber and 1 is entity, following options; unknown keys return -1
      // and are skipped with their values.
      when (reader.selectName(options)) {
        0 -> clientRevisionNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientRevisionNumber", "clientRevisionNumber", reader)
        1 -> entity = bookmarkDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entity", "entity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must be present and non-null; a missing key throws here rather than defaulting.
    return BookmarkEntityRevisionDto(
        clientRevisionNumber = clientRevisionNumber ?: throw
            Util.missingProperty("clientRevisionNumber", "clientRevisionNumber", reader),
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkEntityRevisionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientRevisionNumber")
    intAdapter.toJson(writer, value_.clientRevisionNumber)
    writer.name("entity")
    bookmarkDtoAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
