/*
 * Device details sent with sign-in; all three fields are required non-null strings.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDto(
    val model: String,
    val operatingSystem: String,
    val osVersion: String,
)
