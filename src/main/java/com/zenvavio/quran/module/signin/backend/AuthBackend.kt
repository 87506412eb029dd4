/*
 * Suspending Retrofit call that posts a SignInDto as the request body and decodes the response as
 * a UserDto.
 */
package com.zenvavio.quran.module.signin.backend

import com.zenvavio.quran.module.signin.backend.dto.SignInDto
import com.zenvavio.quran.module.signin.backend.dto.UserDto

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthBackend{
    @POST("v2/auth/signInKodeAuth")
    suspend fun signInWithKodeAuth(
        @Body
        signInDto: SignInDto
    ): UserDto
}
