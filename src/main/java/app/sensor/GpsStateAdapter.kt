package app.sensor

import android.hardware.SensorEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Sensor readings of a playback: recorded sensor data decoded into sensor events and streamed to
 * the engine, as the sensor manager streams them, for the sensor type asked for.
 */
class GpsStateAdapter(@JvmField val mapper: SensorEventCodec) : DataStreamSource {
    @JvmField
    val events = MutableSharedFlow<Any?>(0, 1, BufferOverflow.SUSPEND)

    @Suppress("UNCHECKED_CAST")
    override fun <T> streamData(sensorType: Int, config: SensorConfiguration, transform: Function1<*, *>): Flow<*> =
        events.filter { (it as SensorEvent).sensor?.type == sensorType }.map { (transform as (SensorEvent) -> Any?)(it as SensorEvent) }
}
