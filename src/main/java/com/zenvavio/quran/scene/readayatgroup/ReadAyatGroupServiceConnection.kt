package com.zenvavio.quran.scene.readayatgroup

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import timber.log.Timber

/**
 * Service connection holder for ReadAyatGroupActivity
 */
internal class ReadAyatGroupServiceConnection : ServiceConnection {
    /**
     * Only logs. No service state is kept here, so there is nothing to release on disconnect.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Timber.d("Murattal Service disconnected")
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Nothing to do on connect
    }
}
