package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FileStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the content of the store's file with the given text.
 */
class FileWriteBlock(
    private val store: FileStore,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.getFile().writeText(content)
    }
}
