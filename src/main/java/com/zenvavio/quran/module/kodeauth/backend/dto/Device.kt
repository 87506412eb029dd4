/*
 * Holds the device model, the operating system and its version, all as required strings.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    val model: String,
    val operatingSystem: String,
    val osVersion: String)
