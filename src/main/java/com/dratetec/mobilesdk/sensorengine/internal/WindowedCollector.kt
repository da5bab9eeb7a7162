package com.dratetec.mobilesdk.sensorengine.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value once each time the window comes round.
 */
class WindowedCollector(private val collector: FlowCollector<Any?>, private val value: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        collector.emit(value)
    }
}
