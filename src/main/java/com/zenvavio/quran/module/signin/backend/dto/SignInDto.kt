/*
 * Sign-in request body: an ID token plus the device's details, both required.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInDto(
    val idToken: String,
    val device: DeviceDto
)
