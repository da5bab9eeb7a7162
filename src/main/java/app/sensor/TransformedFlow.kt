package app.sensor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the Wi-Fi collector's readings: at each recording state, whether Wi-Fi is switched on
 * (null without the permission to ask), whether the active network is a Wi-Fi one, and the
 * connection's masked names, as their record with the filter engine's clock.
 */
class TransformedFlow(
    private val source: Flow<Any?>,
    private val owner: WifiInfoCollector,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect {
            val wifi = owner.wifiTupleUtil
            val info = wifi.connectionInfo()
            collector.emit(deviceStateEvent("wifi_info", mapOf("enabled" to wifi.enabledState(), "connected" to wifi.isEnabled(),
                "bssid" to wifi.lookup(info?.bssid), "ssid" to wifi.lookup(info?.ssid)), owner.filterEngineTimeProvider))
        }
    }
}
