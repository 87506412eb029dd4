// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), Google's crash reporting
// service, not rebuilt here: Firebase.crashlytics as QuranDatabaseOpenHelper imports it.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
