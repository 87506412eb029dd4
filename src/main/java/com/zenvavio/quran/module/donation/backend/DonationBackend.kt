/*
 * Retrofit service that sends one Google Play donation purchase to either an anonymous or an
 * authenticated endpoint; callers get only a NetworkResponse outcome, with no body data.
 */
package com.zenvavio.quran.module.donation.backend

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.donation.backend.dto.DonationTransactionRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface DonationBackend {

    @POST("v2.0/donation/googlePlay/anonymous")
    suspend fun recordAnonymous(@Body request: DonationTransactionRequest): NetworkResponse<Unit, Unit>

    @POST("v2.0/donation/googlePlay/authenticated")
    suspend fun recordAuthenticated(@Body request: DonationTransactionRequest): NetworkResponse<Unit, Unit>
}
