package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.NoLoState
import app.sensor.SensorStatusRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the sensor status as stopped, keeping whether the sensor is available.
 */
class RefreshStatusBlock(
    private val repository: SensorStatusRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.stateHolder.value = NoLoState(repository.isSensorAvailable, false)
    }
}
