package app.sensor

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.DataBatch
import com.dratetec.mobilesdk.sensorengine.internal.uploader.model.TableGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Uploads the engine database's rows through [client] and removes each batch's rows once it is
 * uploaded.
 */
class DatabaseBatchUploader(private val database: SensorEngineDatabase, private val client: UploadClient) : DataBatchUploader {
    private fun dao(table: String): BaseDao<*> = when (table) {
        "AccelerometerData" -> database.accelerometerDao()
        "ActivityData" -> database.activityDao()
        "EventData" -> database.eventDao()
        "GeofenceData" -> database.geofenceDao()
        "GravityData" -> database.gravityDao()
        "GyroscopeData" -> database.gyroscopeDao()
        "InfractionData" -> database.infractionDao()
        "LocationData" -> database.locationDao()
        "MagnetometerData" -> database.magnetometerDao()
        "PressureData" -> database.pressureDao()
        "QuaternionData" -> database.quaternionDao()
        "SignificantMotionData" -> database.significantMotionDao()
        "StateData" -> database.stateDao()
        "UserAccelerationData" -> database.userAccelerationDao()
        else -> throw IllegalArgumentException("No table $table")
    }

    /**
     * The group's rows stored before the call, at most maxSize of each table a time, until none
     * are left. Each list is read afresh once the one before has been collected, so its collector
     * must remove them ([upload]), or it gets the same rows again.
     */
    override fun getBatches(tableGroup: TableGroup): Flow<List<DataBatch>> = flow {
        val before = System.currentTimeMillis()
        while (true) {
            val batches = (tableGroup.tables as List<String>)
                .map { DataBatch(it, dao(it).getBetween(tableGroup.maxSize.toLong(), before)) }
                .filter { it.data.isNotEmpty() }
            if (batches.isEmpty()) break
            emit(batches)
        }
    }

    override suspend fun upload(batches: List<DataBatch>) {
        client.uploadBatches(batches)
        for (batch in batches) {
            val times = (batch.data as List<Persisted>).map { it.timeUnixEpoch }
            dao(batch.tableName).deleteBetween(times.min(), times.max())
        }
    }
}
