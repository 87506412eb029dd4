/*
 * Reads and writes EntityRevisionRequest as a JSON object with one integer key,
 * clientRevisionNumber. fromJson always builds the base EntityRevisionRequest, and toJson writes
 * only that key, so this adapter neither reads nor writes fields added by a subclass.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityRevisionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityRevisionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientRevisionNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clientRevisionNumber")

  override fun toString(): String {
    // Capacity 43 is the exact label length: 21 prefix characters, 21 for the type name and one
    // parenthesis.
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("EntityRevisionRequest").append(')')
    }
  }

  /**
   * For {"clientRevisionNumber":3,"entity":{}} the entity key hits -1 and is skipped, giving a
   * request with 3. A null or absent value throws.
   */
  override fun fromJson(reader: JsonReader): EntityRevisionRequest {
    var clientRevisionNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          clientRevisionNumber = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientRevisionNumber", "clientRevisionNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntityRevisionRequest(
        clientRevisionNumber = clientRevisionNumber ?: throw
            Util.missingProperty("clientRevisionNumber", "clientRevisionNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntityRevisionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientRevisionNumber")
    intAdapter.toJson(writer, value_.clientRevisionNumber)
    writer.endObject()
  }
}
