/*
 * Takes every record already queued in the store's chunks channel, without waiting, and saves them
 * with a single saveChunk call. For example, three queued records make one chunk of three, and an
 * empty queue makes no call.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DataStoreConfig
import app.sensor.PersistedDataStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Writes the records waiting in the store's buffer to the database, in one chunk.
 */
class RecordWriteBlock(
    private val store: PersistedDataStore,
    @Suppress("UNUSED_PARAMETER") record: DataStoreConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val chunks = store.chunks as ReceiveChannel<Any?>
        val chunk = ArrayList<Any?>()
        while (true) {
            // An empty or closed channel, or a null element, ends the loop, and records sent later
            // stay for the next run.
            chunk.add(chunks.tryReceive().getOrNull() ?: break)
        }
        if (chunk.isNotEmpty()) {
            store.saveChunk(chunk)
        }
    }
}
