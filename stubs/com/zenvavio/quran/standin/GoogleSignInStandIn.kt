// Stand-in for Google sign-in (Google Play services / Google Identity, a Google sign-in service
// that is not rebuilt here). It signs in a stand-in account at once, without any screen, and
// hands back a Google ID token that the stand-in sign-in server accepts. Token contract:
// "google-standin:<email>:<display name>".
package com.zenvavio.quran.standin

import android.content.Context

object GoogleSignInStandIn {

    const val TOKEN_PREFIX = "google-standin"

    /** The account that signs in. A test may choose another one before signing in. */
    @Volatile
    var email: String = "reader@example.com"

    @Volatile
    var displayName: String = "Stand-in Reader"

    /** What Google sign-in hands back for the signed-in account. */
    class Account(
        val email: String,
        val displayName: String,
        val idToken: String
    )

    @Suppress("UNUSED_PARAMETER")
    fun signIn(context: Context): Account {
        val email = email
        val displayName = displayName
        return Account(email, displayName, "$TOKEN_PREFIX:$email:$displayName")
    }
}
