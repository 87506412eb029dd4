/*
 * Declares the auth service's endpoints as suspending Retrofit POST calls. Sign-in and refresh
 * results come wrapped in NetworkResponse, so callers branch on success, server error carrying an
 * ErrorResponse, or other failures instead of catching exceptions.
 */
package com.zenvavio.quran.module.kodeauth.backend

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.common.backend.ErrorResponse
import com.zenvavio.quran.module.kodeauth.backend.dto.AccessToken
import com.zenvavio.quran.module.kodeauth.backend.dto.AppleSignInCredential
import com.zenvavio.quran.module.kodeauth.backend.dto.KodeAuthSignInResult
import com.zenvavio.quran.module.kodeauth.backend.dto.RefreshToken
import com.zenvavio.quran.module.kodeauth.backend.dto.SignInCredential
import retrofit2.http.Body
import retrofit2.http.POST

interface KodeAuthBackend {

    @POST("auth/google")
    suspend fun signInWithGoogle(
        @Body
        signInCredential: SignInCredential
    ): NetworkResponse<KodeAuthSignInResult, ErrorResponse>

    @POST("auth/apple")
    suspend fun signInWithApple(
        @Body
        signInCredential: AppleSignInCredential
    ): NetworkResponse<KodeAuthSignInResult, ErrorResponse>

    /**
     * With no declared return type this yields Unit, so unlike the other calls an HTTP or network
     * failure here is thrown to the caller rather than wrapped.
     */
    @POST("auth/invalidate-refresh-token")
    suspend fun invalidateRefreshToken(
        @Body
        refreshToken: RefreshToken
    )

    /**
     * AccessTokenRefresher calls this and treats a 401 answer as an expired session.
     */
    @POST("auth/refresh-access-token")
    suspend fun refreshAccessToken(
        @Body
        refreshToken: RefreshToken
    ): NetworkResponse<AccessToken, ErrorResponse>
}
