package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.InstallIdRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the ids and returns the install id, or the device id when there is no install id.
 */
class InstallIdRequest(
    private val repository: InstallIdRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val ids = repository.idProvider.observeIds().filterNotNull().first()
        return ids.secondaryId ?: ids.id
    }
}
