/*
 * Converts EntityRevisionDto to and from a JSON object with four keys: revisionNumber, entityName,
 * entityJson and action. Each field goes through its own delegate adapter, taken from the Moshi
 * instance at construction, so entityName and action are handled by whatever adapters that Moshi
 * holds for those types. fromJson gathers the fields in nullable locals in any key order and
 * checks them only after the object is closed. toJson writes the keys in a fixed order.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityRevisionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityRevisionDto>() {
  /**
   * Option indexes follow this order: revisionNumber is 0, action is 3, and unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("revisionNumber", "entityName",
      "entityJson", "action")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "revisionNumber")

  private val entityNameAdapter: JsonAdapter<EntityName> = moshi.adapter(EntityName::class.java,
      emptySet(), "entityName")

  /**
   * The entity payload stays a plain JSON string at this layer; nothing here parses its contents.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entityJson")

  private val entityActionAdapter: JsonAdapter<EntityAction> =
      moshi.adapter(EntityAction::class.java, emptySet(), "action")

  override fun toString(): String {
    // Capacity 39 is the exact length: 21 characters of prefix, 17 of the type name and the
    // closing parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("EntityRevisionDto").append(')')
    }
  }

  /**
   * Example: an object with "revisionNumber":7, "extra":true and the other three keys yields
   * revisionNumber 7, and extra is skipped. A null action throws at once, while a missing action
   * throws after endObject. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): EntityRevisionDto {
    var revisionNumber: Int? = null
    var entityName: EntityName? = null
    var entityJson: String? = null
    var action: EntityAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          revisionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revisionNumber",
              "revisionNumber", reader)
        1 ->
          entityName = entityNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName",
              "entityName", reader)
        2 ->
          entityJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityJson",
              "entityJson", reader)
        3 ->
          action = entityActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
              "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntityRevisionDto(
        revisionNumber = revisionNumber ?: throw Util.missingProperty("revisionNumber",
            "revisionNumber", reader),
        entityName = entityName ?: throw Util.missingProperty("entityName", "entityName", reader),
        entityJson = entityJson ?: throw Util.missingProperty("entityJson", "entityJson", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntityRevisionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("revisionNumber")
    intAdapter.toJson(writer, value_.revisionNumber)
    writer.name("entityName")
    entityNameAdapter.toJson(writer, value_.entityName)
    writer.name("entityJson")
    stringAdapter.toJson(writer, value_.entityJson)
    writer.name("action")
    entityActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
