package com.zenvavio.quran

import com.zenvavio.quran.standin.AndroidKeyStoreStandIn
import com.zenvavio.quran.standin.StandInServer

/**
 * Starts what the app needs from stubs/ before the app itself starts: the Android Keystore
 * stand-in and the stand-in server, which the backend URL settings then point at.
 */
object StandIns {
    lateinit var server: StandInServer

    fun start() {
        AndroidKeyStoreStandIn.install()
        if (!::server.isInitialized) server = StandInServer.start(0)
        System.setProperty("quran.backendUrl", server.url())
        System.setProperty("quran.kodeAuthUrl", server.url())
    }
}
