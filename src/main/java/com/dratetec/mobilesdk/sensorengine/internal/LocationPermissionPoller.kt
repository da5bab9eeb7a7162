package com.dratetec.mobilesdk.sensorengine.internal

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The moments the location permission checker looks at the location permissions anew: at once,
 * then once a minute, as the Play services availability is polled (no broadcast tells an app that
 * it was granted a permission).
 */
class LocationPermissionPoller(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(Unit)
            delay(TimeUnit.MINUTES.toMillis(1))
        }
    }
}
