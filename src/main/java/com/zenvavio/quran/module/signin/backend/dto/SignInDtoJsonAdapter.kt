/*
 * Moshi adapter for SignInDto that reads and writes the idToken string and a nested device object.
 * The nested object is handed to the DeviceDto adapter looked up from Moshi, so that adapter's
 * field rules apply inside the device value.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignInDto>() {
  /**
   * This order fixes the selectName indices: 0 is idToken and 1 is device; any other name returns
   * -1 and is skipped along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idToken", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  private val deviceDtoAdapter: JsonAdapter<DeviceDto> = moshi.adapter(DeviceDto::class.java,
      emptySet(), "device")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SignInDto").append(')') }

  override fun fromJson(reader: JsonReader): SignInDto {
    var idToken: String? = null
    var device: DeviceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        // A device given as JSON null throws here; a device with a missing inner field fails
        // inside the nested adapter.
        1 -> device = deviceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
      }
    }
    reader.endObject()
    // Both fields must have appeared; for example a body with only idToken fails with a
    // missing-property error for device.
    return SignInDto(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignInDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("device")
    deviceDtoAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
