package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.DataEvent
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [BaseData] to a data reset event.
 *
 * @param upstream The FlowCollector to which events will be emitted.
 */
internal class DataResetEventMapper(
    private val upstream: FlowCollector<DataEvent>,
) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        // The content of value is ignored. Every BaseData item, whatever its kind, produces one
        // DATA_RESET.
        upstream.emit(DataEvent.DATA_RESET)
    }
}
