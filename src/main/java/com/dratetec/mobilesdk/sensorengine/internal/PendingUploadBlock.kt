package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.PendingUploadFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits until every one of the permissions is granted; the watcher's flow says when to look again.
 */
class PendingUploadBlock(
    private val owner: PendingUploadFilter,
    private val permissions: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.uploadFlow.first { permissions.all { owner.fileFilter.hasPermission(it as String) } }
    }
}
