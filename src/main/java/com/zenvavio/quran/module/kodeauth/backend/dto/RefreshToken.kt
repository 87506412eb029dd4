/*
 * Holds one refresh token string, mapped to the JSON field refreshToken.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshToken(val refreshToken: String)
