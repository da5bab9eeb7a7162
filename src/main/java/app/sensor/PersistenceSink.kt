package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted
import kotlinx.coroutines.CoroutineScope

/**
 * The processor that stores the records: each Persisted record is handed to the writer, which
 * queues it for the database. Every record passes on unchanged.
 */
class PersistenceSink(
    private val writer: PersistenceWriter,
    coroutineScope: CoroutineScope
) : BaseCollector(coroutineScope) {

    override suspend fun processData(sensorState: SensorState, baseData: BaseData): Any? {
        if (baseData is Persisted) {
            writer.writePersisted(baseData)
        }
        return baseData
    }
}
