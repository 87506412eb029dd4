/*
 * Carries an Apple identity token, a client id and device details as one JSON payload.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppleSignInCredential(
    val idToken: String,
    val clientId: String,
    val device: Device)
