/*
 * Plain data carrier whose generated Moshi adapter requires all three fields non-null.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInCredential(
    val idToken: String,
    val clientId: String,
    val device: Device
)
