/*
 * Dagger wiring for sign-in: the wrapper interface resolves to its implementation, and AuthBackend
 * is built as a Retrofit proxy from the Retrofit instance qualified as "backend".
 */
package com.zenvavio.quran.module.signin

import com.zenvavio.quran.module.signin.backend.AuthBackend
import com.zenvavio.quran.module.signin.service.GoogleSignInActivityWrapper
import com.zenvavio.quran.module.signin.service.impl.GoogleSignInActivityWrapperImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
abstract class SignInModule{

    @Binds
    abstract fun bindGoogleSignInWrapper(instance: GoogleSignInActivityWrapperImpl): GoogleSignInActivityWrapper

    companion object{
        /**
         * Unscoped, so each injection site gets a newly created proxy.
         */
        @Provides
        fun providesAuthBackend(@Named("backend") retrofit: Retrofit): AuthBackend {
            return retrofit.create(AuthBackend::class.java)
        }
    }
}
