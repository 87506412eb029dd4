package com.zenvavio.quran.module.donation

import com.zenvavio.quran.module.donation.backend.DonationBackend

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DonationModule {

    /**
     * Unscoped: each injection gets a new proxy over the "backend" Retrofit, which carries the
     * signed-in user's bearer token when there is one.
     */
    @Provides
    fun provideDonationBackend(@Named("backend") retrofit: Retrofit): DonationBackend {
        return retrofit.create(DonationBackend::class.java)
    }
}
