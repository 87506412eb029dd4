// Stand-in for Firebase Analytics (com.google.firebase.analytics), Google's analytics service, not
// rebuilt here: it only writes each event and its parameters to the log (Timber).
package com.google.firebase.analytics

import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val paramsText = params?.keySet()?.sorted()?.joinToString(", ") { key ->
            "$key=${params.get(key)}"
        } ?: ""
        Timber.tag(TAG).i("logEvent $name {$paramsText}")
    }

    companion object {
        private const val TAG = "Analytics"

        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(): FirebaseAnalytics = instance
    }
}
