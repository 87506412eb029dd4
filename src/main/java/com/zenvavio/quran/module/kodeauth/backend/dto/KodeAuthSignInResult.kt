/*
 * Holds the id, access and refresh token strings, all of them required.
 */
package com.zenvavio.quran.module.kodeauth.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KodeAuthSignInResult(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String)
