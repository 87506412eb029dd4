// Stand-in for Firebase Crashlytics' older Kotlin extensions (com.google.firebase.crashlytics.ktx),
// Google's service, not rebuilt here: Firebase.crashlytics as MurattalDownloadServiceImpl imports it.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
