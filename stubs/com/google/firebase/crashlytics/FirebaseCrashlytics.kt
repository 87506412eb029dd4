// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), Google's crash reporting
// service, not rebuilt here: it only writes what the app reports to the log (Timber).
package com.google.firebase.crashlytics

import timber.log.Timber

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Timber.tag(TAG).i(message)
    }

    fun recordException(throwable: Throwable) {
        Timber.tag(TAG).w(throwable, "recordException")
    }

    companion object {
        private const val TAG = "Crashlytics"

        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
