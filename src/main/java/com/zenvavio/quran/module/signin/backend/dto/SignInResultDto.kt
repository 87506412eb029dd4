/*
 * Sign-in response shape pairing a session token string with the signed-in user.
 */
package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResultDto(
    val sessionToken: String,
    val user: UserDto
)
