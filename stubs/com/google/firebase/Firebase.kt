// Stand-in for Firebase (com.google.firebase), Google's crash reporting and analytics services,
// which are not rebuilt here: the entry object that Firebase.crashlytics and Firebase.analytics
// hang off. The stand-ins only log.
package com.google.firebase

object Firebase
