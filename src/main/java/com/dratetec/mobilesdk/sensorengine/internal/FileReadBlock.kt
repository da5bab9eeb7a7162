package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.FileStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the store's file as text; null when the file does not exist yet.
 */
class FileReadBlock(
    private val store: FileStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val file = store.getFile()
        return if (file.exists()) file.readText() else null
    }
}
