/*
 * Converts between JSON objects and `EntityRevisionResponseDto`. The constructor builds one name
 * table and two field adapters from the given `Moshi`, and both directions reuse them. `fromJson`
 * reads the keys in any order and skips unknown ones. It fails if either field is null or missing.
 * `toJson` always writes both fields in a fixed order.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntityRevisionResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntityRevisionResponseDto>() {
  /**
   * The order of these names matters: `selectName` returns 0 for "revisionNumber" and 1 for
   * "entityId", and the `when` branches in `fromJson` match on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("revisionNumber", "entityId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "revisionNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityId")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EntityRevisionResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): EntityRevisionResponseDto {
    // These nullable locals record whether each key was seen; if a key appears twice, the last
    // value wins.
    var revisionNumber: Int? = null
    var entityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with `unexpectedNull`, while an absent key fails only
        // after the object ends, with `missingProperty`.
        0 -> revisionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revisionNumber", "revisionNumber", reader)
        1 -> entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
            "entityId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"revisionNumber":3,"entityId":"a","x":1} yields (3, "a"), and {"entityId":"a"}
    // throws for the missing revisionNumber.
    return EntityRevisionResponseDto(
        revisionNumber = revisionNumber ?: throw Util.missingProperty("revisionNumber",
            "revisionNumber", reader),
        entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EntityRevisionResponseDto?) {
    if (value_ == null) {
      // To write JSON null instead of throwing, callers must wrap this adapter with `nullSafe()`.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("revisionNumber")
    intAdapter.toJson(writer, value_.revisionNumber)
    writer.name("entityId")
    stringAdapter.toJson(writer, value_.entityId)
    writer.endObject()
  }
}
