package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.wordbyword

import android.content.Context

// Reuses released word views instead of inflating new ones on every bind
object SingleWordViewPool {
    private val instances = mutableListOf<SingleWordView>()

    fun getInstance(context: Context): SingleWordView {
        instances.removeAll { it.context !== context }
        return if (instances.size > 0) {
            // The oldest released view is taken first. Only views built with the given Context
            // are reused; views from other Contexts are dropped.
            instances.removeAt(0)
        } else {
            SingleWordView(context)
        }
    }

    fun release(singleWordView: SingleWordView) {
        instances.add(singleWordView)
    }
}
