package com.dratetec.mobilesdk.sensorengine.internal

import android.net.wifi.ScanResult
import app.sensor.WifiScanListTupleCollector
import app.sensor.WifiScanListTupleConfiguration
import app.sensor.deviceStateEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * While the recording state holds, emits the tuple of the latest Wi-Fi scan once a minute, with
 * at most five access points, as its record (the collector has no filter engine clock).
 */
class WifiScanCollectBlock(
    private val collector: WifiScanListTupleCollector,
    @Suppress("UNUSED_PARAMETER") configuration: WifiScanListTupleConfiguration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, recordingState: Any?) {
        val wifi = collector.wifiTupleUtil
        while (true) {
            val tuple = WifiScanListTupleCollector.buildTuple(collector, wifi.scanResults() ?: emptyList<ScanResult>(), wifi.connectionInfo(), MAX_ACCESS_POINTS)
            flowCollector.emit(deviceStateEvent(tuple.name(), tuple, null))
            delay(SCAN_PERIOD_MILLIS)
        }
    }

    private companion object {
        const val MAX_ACCESS_POINTS = 5
        const val SCAN_PERIOD_MILLIS = 60_000L
    }
}
