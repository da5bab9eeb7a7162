/*
 * Emits the provider's report, then waits one minute, in an endless loop; the flow ends only when
 * its collector is cancelled.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.GpsStateRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the location state now and then once a minute.
 */
class GpsStateProducer(
    private val repository: GpsStateRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            // emit suspends until the collector has handled the report, so a slow collector
            // stretches the period.
            collector.emit(repository.gpsStateProvider.getReport())
            delay(GpsStateRepository.ONE_MINUTE_MILLIS)
        }
    }
}
