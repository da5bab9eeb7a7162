package com.talvario.mobilesdk.drivedetector.internal.datasources.sensor

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.HandlerProvider
import com.talvario.mobilesdk.drivedetector.internal.util.sensorBufferDuration
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.logging.statsdIfFailed

import kotlin.time.DurationUnit

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of SensorManagerWrapper using the Android SensorManager.
 *
 * @property sensorManager The Android SensorManager instance.
 * @property handlerProvider Provider for sensor update handlers.
 * @property configurationSnapshot Snapshot of the current SDK configuration, used for the sensor buffer duration.
 */
internal class SensorManagerWrapperImpl(
    private val sensorManager: SensorManager,
    private val handlerProvider: HandlerProvider,
    private val configurationSnapshot: ConfigurationSnapshot,
) : SensorManagerWrapper {

    private val log: Logger = logger("DD.SensorManagerWrapper")

    /** The sensor buffer duration in seconds from the SDK configuration. */
    private val bufferSeconds by lazy {
        // Read once, on first use; later configuration changes are not seen. Fractional seconds
        // are truncated, so 2.5 s gives 2.
        configurationSnapshot.sdkConfiguration.sensorBufferDuration
            .toLong(DurationUnit.SECONDS).toInt()
    }

    @SuppressLint("MissingPermission")
    override fun <T> observeSensorEvents(
        sensorType: Int,
        samplingPeriodMicros: Int,
        extractData: (SensorEvent) -> T,
    ): Flow<T> = flow {
        // A missing sensor fails the flow with an exception rather than completing it empty.
        val sensor = sensorManager.getDefaultSensor(sensorType)
            ?: throw NullSensorException(sensorType)

        // One buffer slot per expected sample; for example, 100 samples/s over 10 s gives 1000
        // slots.
        val sampleCount = MaxSamplesPerSecondKt.maxSamplesPerSecond(sensor) * bufferSeconds

        // This buffer sets the capacity of the callbackFlow channel, so trySend below fails once
        // it is full.
        doObserveSensorEvents(sensor, samplingPeriodMicros, extractData)
            .buffer(sampleCount)
            .collect(this)
    }

    /**
     * Observes sensor events and emits extracted data.
     * Manages listener registration and unregistration.
     */
    @SuppressLint("MissingPermission")
    private fun <T> doObserveSensorEvents(
        sensor: Sensor,
        samplingPeriodMicros: Int,
        extractData: (SensorEvent) -> T,
    ) = callbackFlow {
        // calculate only when sent to avoid calculating string unnecessarily
        val statsdWhat by lazy { "onSensorChanged-${sensor.type}" }

        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // Null events are ignored.
                event?.let { e ->
                    val sendResult = trySend(extractData(e))
                    sendResult.statsdIfFailed(log, statsdWhat)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }

        // attempt to register, stopping the flow if registration fails
        // also catch potential throwable
        val registered = runCatching {
            // A false return and a thrown exception are both treated as a failed registration.
            sensorManager.registerListener(
                listener,
                sensor,
                samplingPeriodMicros,
                handlerProvider.sensorUpdateHandler(),
            )
        }.onFailure {
            log.w("Sensor registration failed", mapOf("sensor" to sensor.type.toString()), it)
        }.getOrDefault(false)
        if (!registered) {
            // Fails the flow before awaitClose, so there is no listener to unregister.
            throw SensorRegistrationException(sensor.type)
        }

        awaitClose {

            // Runs on cancellation or close; without it the listener would keep receiving events
            // after collection ends.
            sensorManager.unregisterListener(listener)
        }
    }

    /**
     * Only checks that a default sensor exists, not that registration would succeed.
     */
    override fun isSensorPresent(sensorType: Int): Boolean =
        sensorManager.getDefaultSensor(sensorType) != null
}
