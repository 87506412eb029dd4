// Stand-in for Firebase's older Kotlin entry object (com.google.firebase.ktx), Google's services,
// not rebuilt here: Firebase.crashlytics hangs off it in MurattalDownloadServiceImpl.
package com.google.firebase.ktx

object Firebase
