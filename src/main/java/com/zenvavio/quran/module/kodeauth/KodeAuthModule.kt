/*
 * Wires the kodeauth networking into Dagger. The backend interface is built from the Retrofit
 * instance qualified as "kodeauth". AccessTokenRefresher is bound as the OkHttp Authenticator.
 * Both are singletons, so all injection points share one backend and one refresher.
 */
package com.zenvavio.quran.module.kodeauth

import com.zenvavio.quran.module.kodeauth.backend.AccessTokenRefresher
import com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import retrofit2.Retrofit

@Module
abstract class KodeAuthModule {

    companion object {

        @Provides
        @Singleton
        fun provideKodeAuthBackend(
            @Named("kodeauth") retrofit: Retrofit
        ): KodeAuthBackend {
            return retrofit.create(KodeAuthBackend::class.java)
        }
    }

    @Binds
    @Singleton
    abstract fun bindAuthenticator(impl: AccessTokenRefresher): Authenticator
}
