/*
 * Reads and writes SignInCredential as a JSON object with idToken, clientId and device. One Moshi
 * string adapter serves both string fields, and a Device adapter from the same Moshi instance
 * handles the nested object. Reading collects each field into a nullable local, skips unknown
 * keys, and builds the credential only after the object closes. Writing always emits all three
 * fields in a fixed order.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInCredentialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInCredential>() {
      /**
       * Indexes 0, 1 and 2 here map to the branches of the when in fromJson, so reordering these
       * names means reordering those branches too.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("idToken", "clientId", "device")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idToken")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SignInCredential").append(')')
    }

  override fun fromJson(reader: JsonReader): SignInCredential {
    var idToken: String? = null
    var clientId: String? = null
    var device: Device? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
            "idToken", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        2 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen in the object raises a missing-property error that names it.
    return SignInCredential(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignInCredential?) {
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
