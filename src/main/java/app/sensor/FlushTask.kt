package app.sensor

import api.IdProvider
import app.sensor.storage.StorageBindings
import com.google.gson.Gson

/**
 * The engine's heartbeat uploader: sends the heartbeats stored in the engine's database to its
 * server under the device's id, then drops the ones sent. Nothing stored, nothing sent.
 */
class FlushTask(private val environment: SdkEnvironment) : Flushable {
    override suspend fun flush() {
        val component = (environment as DefaultEnvironment).component
        val database = StorageBindings.database(component.appContext, ModuleProvider(27).get() as ItemListSource)
        try {
            val dao = database.heartbeatDao()
            val heartbeats = dao.getAll()
            if (heartbeats.isEmpty()) return
            val api = environment.engineApi(HeartbeatApi::class.java)
            SensorDataUploader({ api }, component.deviceSettings as IdProvider, Gson()).processHeartbeats(heartbeats)
            dao.deleteRange(heartbeats.minOf { it.timeUnixEpoch }, heartbeats.maxOf { it.timeUnixEpoch })
        } finally {
            database.close()
        }
    }
}
