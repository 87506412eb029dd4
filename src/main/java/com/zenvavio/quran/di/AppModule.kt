/*
 * Dagger module that supplies the app database, one Moshi instance, and two Retrofit clients told
 * apart by @Named. The "backend" client logs traffic through Chucker and adds a bearer token from
 * UserRepository to each request. It also hands authentication challenges to the injected
 * Authenticator. The "kodeauth" client is plain, with a shorter timeout. Both base URLs can be
 * overridden by a system property, with the BuildConfig value used as the default.
 */
package com.zenvavio.quran.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.zenvavio.quran.BuildConfig
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.ReadLocationJsonAdapter
import com.zenvavio.quran.module.entitysync.backend.EntityActionJsonAdapter
import com.zenvavio.quran.module.entitysync.backend.EntityNameJsonAdapter
import com.zenvavio.quran.module.user.repository.UserRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class AppModule {

    companion object{

        @Provides
        fun provideAppDatabase(@ApplicationContext context: Context) = AppDatabase.getInstance(context)

        @Provides
        @Named("backend")
        fun provideBackendRetrofit(userRepository: UserRepository, @ApplicationContext context: Context, authenticator: Authenticator, moshi: Moshi) : Retrofit{
            // Application interceptors run in the order they are added. Chucker therefore records
            // the request before the token interceptor adds the Authorization header.
            val httpClient = OkHttpClient.Builder()
                    .callTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(
                            ChuckerInterceptor.Builder(context)
                                    .createShortcut(true)
                                .build())
                    .addInterceptor { chain ->
                        val user = runBlocking {
                            userRepository.getUser()
                        }

                        var newReq = chain.request()

                        // With no stored user, the request goes out unchanged, without an
                        // Authorization header.
                        if(user != null){
                            val newHeader = chain.request().headers.newBuilder()
                                .add("Authorization", "Bearer ${user.accessToken}")
                                .build()
                            newReq = chain.request().newBuilder().headers(newHeader).build()
                        }

                        chain.proceed(newReq)
                    }
                    .authenticator(authenticator)
                    .build()

            return Retrofit.Builder()
                    .baseUrl(System.getProperty("quran.backendUrl", BuildConfig.BACKEND_URL).trimEnd('/') + "/")
                    .client(httpClient)
                    .addCallAdapterFactory(NetworkResponseAdapterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
        }

        @Provides
        @Named("kodeauth")
        fun provideKodeAuthRetrofit(moshi: Moshi) : Retrofit {
            // Has no interceptors and no authenticator, so requests carry only the headers the
            // callers set.
            val httpClient = OkHttpClient.Builder()
                .callTimeout(7, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .baseUrl(System.getProperty("quran.kodeAuthUrl", BuildConfig.KODEAUTH_URL).trimEnd('/') + "/")
                .client(httpClient)
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        }

        @Provides
        fun provideMoshi() : Moshi {
            // The custom adapters let Moshi convert the entity name, entity action and read
            // location types.
            return Moshi.Builder()
                    .add(EntityNameJsonAdapter())
                    .add(EntityActionJsonAdapter())
                    .add(ReadLocationJsonAdapter())
                .build()
        }
    }
}
