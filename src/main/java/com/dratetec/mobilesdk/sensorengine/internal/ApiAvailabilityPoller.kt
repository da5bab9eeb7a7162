package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GoogleApiStatusMonitor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the Google Play services availability code now and then once a minute, the monitor's
 * refresh interval.
 */
class ApiAvailabilityPoller(
    private val monitor: GoogleApiStatusMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        while (true) {
            collector.emit(monitor.googleApiAvailability.isGooglePlayServicesAvailable(monitor.context))
            delay(TimeUnit.MINUTES.toMillis(1))
        }
    }
}
