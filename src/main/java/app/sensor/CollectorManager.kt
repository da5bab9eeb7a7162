package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * The engine's collectors, each under the kind (class) of collector request it serves.
 */
class CollectorManager(private val collectors: Map<Class<out CollectorRequest>, SensorCollector>) {
    /**
     * The records of [requests], each collected by the collector of its kind, as one flow; a
     * request that no collector serves adds nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun collect(requests: Set<CollectorRequest>): Flow<BaseData> =
        requests.mapNotNull { request -> collectors[request.javaClass]?.collect(request) as Flow<BaseData>? }.merge()
}
