/*
 * Holds one access token string, mapped to the JSON field accessToken.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessToken(val accessToken: String)
