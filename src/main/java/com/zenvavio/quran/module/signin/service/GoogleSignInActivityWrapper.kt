package com.zenvavio.quran.module.signin.service

import androidx.appcompat.app.AppCompatActivity
import com.zenvavio.quran.standin.GoogleSignInStandIn

/**
 * Runs Google sign-in from an activity and returns the signed-in account; its idToken is what the
 * app exchanges with KodeAuth. A failed or cancelled sign-in throws.
 */
interface GoogleSignInActivityWrapper {
    suspend fun signIn(activity: AppCompatActivity): GoogleSignInStandIn.Account
}
