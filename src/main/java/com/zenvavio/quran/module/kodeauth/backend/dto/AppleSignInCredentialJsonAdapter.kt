/*
 * Reads and writes AppleSignInCredential as a JSON object with idToken, clientId and a nested
 * device object. fromJson loops over the names and collects each field into a nullable local, then
 * requires all three once the object ends. It hands the nested device to the Device adapter
 * obtained from moshi. toJson emits the fields in the same fixed order and rejects a null
 * credential.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppleSignInCredentialJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AppleSignInCredential>() {

  /**
   * Positions 0 to 2 must match the when branches in fromJson, so reordering one without the other
   * would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idToken", "clientId", "device")

  /**
   * One String adapter serves both idToken and clientId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idToken")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter<Device>(Device::class.java,
      emptySet(), "device")

  /**
   * The capacity 43 is 21 + 21 + 1, the exact length of the label.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AppleSignInCredential").append(')')
  }

  override fun fromJson(reader: JsonReader): AppleSignInCredential {
    var idToken: String? = null
    var clientId: String? = null
    var device: Device? = null
    reader.beginObject()
    // Unknown keys are skipped together with their values, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        // A device value that is an explicit null throws here, before any later field is read.
        2 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppleSignInCredential(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppleSignInCredential?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
