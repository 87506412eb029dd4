/*
 * Request body holding one purchase's order ID, token and product ID.
 */
package com.zenvavio.quran.module.donation.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationTransactionRequest(
    val orderId: String,
    val purchaseToken: String,
    val productId: String,
)
