/*
 * Moshi adapter that converts DeviceDto to and from a JSON object with the keys model,
 * operatingSystem and osVersion. Reading stores each field in a nullable local and skips unknown
 * keys. The object is built only after endObject, so key order does not matter and a repeated key
 * keeps its last value.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceDto>() {
  /**
   * selectName returns indices in this order, so 0, 1 and 2 below map to model, operatingSystem
   * and osVersion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "operatingSystem",
      "osVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DeviceDto").append(')') }

  override fun fromJson(reader: JsonReader): DeviceDto {
    var model: String? = null
    var operatingSystem: String? = null
    var osVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at once, unlike an absent key, which is caught only after
        // the loop.
        0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        1 -> operatingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "operatingSystem", "operatingSystem", reader)
        2 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
      }
    }
    reader.endObject()
    // For example {"model":"X"} fails here with a missing-property error for operatingSystem.
    return DeviceDto(
        model = model ?: throw Util.missingProperty("model", "model", reader),
        operatingSystem = operatingSystem ?: throw Util.missingProperty("operatingSystem",
            "operatingSystem", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceDto?) {
    // Writing needs a non-null value; wrapping the adapter with nullSafe() makes it emit null
    // instead.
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
