/*
 * Maps Device to a flat JSON object with three string fields, model, operatingSystem and
 * osVersion, and uses one String adapter for all of them. fromJson matches each name by index and
 * rejects an explicit null immediately. It reports absent fields only once the object is closed.
 * toJson writes the fields in declaration order and refuses a null Device.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Device>() {

  /**
   * Indices 0, 1 and 2 line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "operatingSystem",
      "osVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "model")

  /**
   * The capacity 28 equals 21 + 6 + 1 label characters.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Device").append(')')
  }

  override fun fromJson(reader: JsonReader): Device {
    var model: String? = null
    var operatingSystem: String? = null
    var osVersion: String? = null
    reader.beginObject()
    // Keys outside options return -1 and are skipped along with their values, so extra fields do
    // not break parsing. A duplicate key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        1 -> operatingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "operatingSystem", "operatingSystem", reader)
        2 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first missing field, checked in the order model, operatingSystem, osVersion, is the one
    // reported.
    return Device(
        model = model ?: throw Util.missingProperty("model", "model", reader),
        operatingSystem = operatingSystem ?: throw Util.missingProperty("operatingSystem",
            "operatingSystem", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    // A nullable Device field must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("operatingSystem")
    stringAdapter.toJson(writer, value_.operatingSystem)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.endObject()
  }
}
