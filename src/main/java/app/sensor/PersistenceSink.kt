package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The processor that stores the records: each Persisted record is handed to the writer in the
 * scope, so storing never holds up the pipeline. Every record passes on unchanged.
 */
class PersistenceSink(
    private val writer: PersistenceWriter,
    coroutineScope: CoroutineScope
) : BaseCollector(coroutineScope) {

    override fun processData(sensorState: SensorState?, baseData: BaseData?, continuation: Continuation<*>?): Any? {
        if (baseData is Persisted) {
            scope.launch {
                writer.writePersisted(baseData)
            }
        }
        return baseData
    }
}
