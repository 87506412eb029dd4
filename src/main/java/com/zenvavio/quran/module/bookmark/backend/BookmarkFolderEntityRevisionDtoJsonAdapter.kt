/*
 * Reads and writes BookmarkFolderEntityRevisionDto as a JSON object holding clientRevisionNumber
 * and a nested entity object. The nested object goes to the BookmarkFolderDto adapter taken from
 * the same Moshi instance, so that adapter's key rules apply inside it. fromJson fills nullable
 * locals while scanning and skips unknown keys. It then builds the request through the
 * constructor, which passes both values on to EntityRevisionRequestBase.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BookmarkFolderEntityRevisionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookmarkFolderEntityRevisionDto>() {
  /**
   * Indexes 0 and 1 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientRevisionNumber", "entity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientRevisionNumber")

  private val bookmarkFolderDtoAdapter: JsonAdapter<BookmarkFolderDto> =
      moshi.adapter(BookmarkFolderDto::class.java, emptySet(), "entity")

  /**
   * 53 is 21 for the prefix, 31 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BookmarkFolderEntityRevisionDto").append(')') }

  public override fun fromJson(reader: JsonReader): BookmarkFolderEntityRevisionDto {
    var clientRevisionNumber: Int? = null
    var entity: BookmarkFolderDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientRevisionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clientRevisionNumber", "clientRevisionNumber", reader)
        1 -> entity = bookmarkFolderDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity",
            "entity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required; a missing one throws missingProperty naming that key.
    return BookmarkFolderEntityRevisionDto(
        clientRevisionNumber = clientRevisionNumber ?: throw
            Util.missingProperty("clientRevisionNumber", "clientRevisionNumber", reader),
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookmarkFolderEntityRevisionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientRevisionNumber")
    intAdapter.toJson(writer, value_.clientRevisionNumber)
    writer.name("entity")
    bookmarkFolderDtoAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
