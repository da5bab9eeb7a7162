package app.sensor

import kotlinx.coroutines.flow.Flow

/**
 * A sensor source that can be switched on and off, with its stream of readings.
 */
interface SensorSource {
    suspend fun setEnabled(enabled: Boolean)

    fun sensorFlow(): Flow<*>
}
