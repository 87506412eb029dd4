/*
 * Moshi adapter that reads and writes a DonationTransactionRequest as a JSON object with three
 * string fields. Reading collects each field into a nullable local, skips unknown names, and
 * builds the object only after the closing brace, so key order does not matter. Writing always
 * emits the fields in one fixed order.
 */
package com.zenvavio.quran.module.donation.backend.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DonationTransactionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DonationTransactionRequest>() {
  /**
   * The position of each name here is what selectName returns, matching the 0, 1 and 2 branches in
   * fromJson, so reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "purchaseToken",
      "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DonationTransactionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DonationTransactionRequest {
    var orderId: String? = null
    var purchaseToken: String? = null
    var productId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once; a repeated key simply overwrites the
        // earlier value.
        0 -> orderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        1 -> purchaseToken = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
        2 -> productId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "productId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen in the object throws missingProperty here, e.g.
    // {"orderId":"a","productId":"b"} fails on purchaseToken.
    return DonationTransactionRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DonationTransactionRequest?) {
    // Null is rejected here; callers that need to write nulls must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("purchaseToken")
    stringAdapter.toJson(writer, value_.purchaseToken)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
