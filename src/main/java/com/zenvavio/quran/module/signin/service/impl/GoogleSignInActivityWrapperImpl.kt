/*
 * Signs in by passing the application context that Hilt injects to GoogleSignInStandIn.signIn and
 * returning the account that call produces.
 */
package com.zenvavio.quran.module.signin.service.impl

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zenvavio.quran.module.signin.service.GoogleSignInActivityWrapper
import com.zenvavio.quran.standin.GoogleSignInStandIn
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Google sign-in goes through GoogleSignInStandIn, which stands in for Google's sign-in service.
 */
class GoogleSignInActivityWrapperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GoogleSignInActivityWrapper {

    override suspend fun signIn(activity: AppCompatActivity): GoogleSignInStandIn.Account {
        // Holding the application context rather than an activity keeps this instance from
        // referencing a screen that may be destroyed.
        return GoogleSignInStandIn.signIn(context)
    }
}
