package com.talvario.drivewell.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's long-running service; the SDK's own foreground service does the trip work, this one
 * only keeps the app's process alive while it is started and binds to no client.
 */
open class DwService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
