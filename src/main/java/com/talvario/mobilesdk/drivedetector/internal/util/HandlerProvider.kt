package com.talvario.mobilesdk.drivedetector.internal.util

import android.os.Handler

/**
 * The handlers on which OS callbacks for activity, location and sensor updates arrive.
 */
interface HandlerProvider {
    fun activityUpdateHandler(): Handler

    fun locationUpdateHandler(): Handler

    fun sensorUpdateHandler(): Handler
}
