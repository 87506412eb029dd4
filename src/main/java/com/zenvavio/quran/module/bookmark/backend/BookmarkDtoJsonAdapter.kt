/*
 * Moshi adapter converting BookmarkDto to and from JSON. fromJson walks the object once, matching
 * each key against a fixed option list to pick a field, then builds the DTO only after every field
 * has been seen; toJson writes the five keys in a fixed order through the same primitive and
 * String adapters.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkDto>() {
  /**
   * Key order here defines the indexes selectName returns, 0 for id through 4 for timestamp, so
   * the when branches in fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bookmarkFolderId",
      "surahNumber", "ayahNumber", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "suratNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(BookmarkDto)": 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BookmarkDto").append(')') }

  override fun fromJson(reader: JsonReader): BookmarkDto {
    // Fields start null to mark them unseen; if a key appears twice the later value overwrites the
    // earlier.
    var id: String? = null
    var folderId: String? = null
    var suratNumber: Int? = null
    var ayatNumber: Int? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key fails at once, unlike an absent key, which fails
        // after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> folderId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("folderId", "bookmarkFolderId", reader)
        2 -> suratNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("suratNumber", "surahNumber", reader)
        3 -> ayatNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ayatNumber", "ayahNumber", reader)
        4 -> timestamp = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys missing from the object makes construction throw, naming both the
    // property and its JSON key.
    return BookmarkDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        folderId = folderId ?: throw Util.missingProperty("folderId", "bookmarkFolderId",
            reader),
        suratNumber = suratNumber ?: throw Util.missingProperty("suratNumber", "surahNumber",
            reader),
        ayatNumber = ayatNumber ?: throw Util.missingProperty("ayatNumber", "ayahNumber", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bookmarkFolderId")
    stringAdapter.toJson(writer, value_.folderId)
    writer.name("surahNumber")
    intAdapter.toJson(writer, value_.suratNumber)
    writer.name("ayahNumber")
    intAdapter.toJson(writer, value_.ayatNumber)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
