/*
 * Emits the wall-clock time minus the given start, at once and then every second, until cancelled.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.ElapsedTimeSource
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every second how many milliseconds have passed since the timestamp.
 */
class ElapsedTimeFlowBlock(
    @Suppress("UNUSED_PARAMETER") source: ElapsedTimeSource,
    private val since: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        while (true) {
            // This uses the wall clock, so a change of the device clock shifts the values; a start
            // 10 000 ms before now emits 10000, then about 11000 and 12000.
            collector.emit(System.currentTimeMillis() - since)
            delay(TimeUnit.SECONDS.toMillis(1))
        }
    }
}
