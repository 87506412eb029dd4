/*
 * Converts LastReadDto to and from a JSON object with five required keys. Reading walks the object
 * once, matches each key by its position in options, stores values in nullable locals and skips
 * unknown keys. The DTO is built only after endObject, so the keys may arrive in any order.
 * Writing emits the keys in one fixed order under the wire names, not the Kotlin property names.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LastReadDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LastReadDto>() {
  /**
   * Wire names in the order the when branches in fromJson expect: index 1 is surahNumber and index
   * 2 is ayahNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "surahNumber", "ayahNumber",
      "readLocation", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One Int adapter serves both the surah and the ayah number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "suratNumber")

  private val readLocationAdapter: JsonAdapter<ReadLocation> = moshi.adapter(ReadLocation::class.java,
      emptySet(), "readLocation")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * 33 is 21 prefix characters, plus 11 for LastReadDto, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LastReadDto").append(')') }

  public override fun fromJson(reader: JsonReader): LastReadDto {
    var id: String? = null
    var suratNumber: Int? = null
    var ayatNumber: Int? = null
    var readLocation: ReadLocation? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors pass the property name first and the JSON key second, so a null surahNumber is
        // reported as suratNumber at key surahNumber.
        1 -> suratNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suratNumber",
            "surahNumber", reader)
        2 -> ayatNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ayatNumber",
            "ayahNumber", reader)
        3 -> readLocation = readLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "readLocation", "readLocation", reader)
        4 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, and that throws missingProperty; a
    // key given twice keeps the later value.
    return LastReadDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        suratNumber = suratNumber ?: throw Util.missingProperty("suratNumber", "surahNumber", reader),
        ayatNumber = ayatNumber ?: throw Util.missingProperty("ayatNumber", "ayahNumber", reader),
        readLocation = readLocation ?: throw Util.missingProperty("readLocation", "readLocation", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LastReadDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Written under surahNumber so the output reads back through options.
    writer.name("surahNumber")
    intAdapter.toJson(writer, value_.suratNumber)
    writer.name("ayahNumber")
    intAdapter.toJson(writer, value_.ayatNumber)
    writer.name("readLocation")
    readLocationAdapter.toJson(writer, value_.readLocation)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
