// Stand-in for Firebase Analytics (com.google.firebase.analytics), Google's analytics service, not
// rebuilt here: Firebase.analytics as ReadSingleAyatGroupViewModel imports it.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
