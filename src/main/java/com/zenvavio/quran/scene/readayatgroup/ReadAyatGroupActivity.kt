package com.zenvavio.quran.scene.readayatgroup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    // API 33 adds a type-checked overload. Older versions fall back to the deprecated untyped
    // call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}
