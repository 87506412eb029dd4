package com.zenvavio.quran.module.signin.backend.dto

import com.squareup.moshi.JsonClass
import com.zenvavio.quran.module.kodeauth.backend.dto.KodeAuthSignInResult
import com.zenvavio.quran.module.user.entity.User

/**
 * The user returned by v2/auth/signInKodeAuth. UserDtoJsonAdapter handles this class; every field
 * is required.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    val id: String,
    val name: String,
    val email: String,
    val picture: String
)

/**
 * The stored user takes its profile from the backend and its tokens from KodeAuth, which also
 * refreshes the access token later.
 */
fun UserDto.toUserEntity(kodeAuthSignInResult: KodeAuthSignInResult): User {
    return User(
        id = id,
        name = name,
        email = email,
        picture = picture,
        accessToken = kodeAuthSignInResult.accessToken,
        refreshToken = kodeAuthSignInResult.refreshToken
    )
}
