/*
 * Retries requests that OkHttp reports as unauthenticated, by refreshing the bearer token through
 * KodeAuthBackend and re-sending the failed request with the new token. Concurrent failures queue
 * on one mutex, so only the first performs a refresh and later ones reuse the saved token. A 401
 * from the refresh call deletes the stored user and posts ForceSignOutEvent.
 */
package com.zenvavio.quran.module.kodeauth.backend

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.kodeauth.backend.dto.RefreshToken
import com.zenvavio.quran.module.kodeauth.event.ForceSignOutEvent
import com.zenvavio.quran.module.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.greenrobot.eventbus.EventBus

class AccessTokenRefresher @Inject constructor(
    private val kodeAuthBackend: KodeAuthBackend,
    private val userRepository: UserRepository
) : Authenticator {

    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Requests sent without a bearer header are not retried, because returning null makes
        // OkHttp hand the 401 response back to the caller.
        if (!response.request.hasAccessToken()) return null

        return runBlocking {
            // This snapshot is taken before waiting on the lock, so comparing it with the re-read
            // inside the lock reveals a refresh finished by another thread meanwhile.
            val user = userRepository.getUser()

            mutex.withLock {
                if (user == null)
                    return@runBlocking null

                val currentUser = userRepository.getUser() ?: return@runBlocking null

                // Another request already refreshed the token while we waited for the lock
                if (currentUser.accessToken != user.accessToken)
                    return@runBlocking response.request.newBuilder()
                        .header("Authorization", "Bearer ${currentUser.accessToken}")
                        .build()

                when (val kodeAuthResponse = kodeAuthBackend.refreshAccessToken(
                    RefreshToken(user.refreshToken)
                )) {
                    is NetworkResponse.Success -> {
                        // Only the access token is replaced; the refresh token is kept and the
                        // user is persisted before the retried request carries the new value.
                        user.accessToken = kodeAuthResponse.body.accessToken
                        userRepository.saveUser(user)

                        response.request.newBuilder()
                            .header("Authorization", "Bearer ${user.accessToken}")
                            .build()
                    }
                    is NetworkResponse.ServerError -> {
                        // Only a 401 from the refresh endpoint ends the session; other server
                        // errors and network failures (the else branch) just stop the retry.
                        if (kodeAuthResponse.code != 401)
                            null
                        else {
                            userRepository.deleteUser()
                            EventBus.getDefault().post(ForceSignOutEvent())

                            null
                        }
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * For example "Bearer abc" passes, while a missing header or "Basic abc" does not.
     */
    private fun Request.hasAccessToken(): Boolean {
        val accessToken = header("Authorization")
        return accessToken != null && accessToken.startsWith("Bearer ")
    }
}
