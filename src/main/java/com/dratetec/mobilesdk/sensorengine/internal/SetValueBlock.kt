/*
 * Coroutine block that emits the captured double to the store's valueEvents when run in a scope.
 */
package com.dratetec.mobilesdk.sensorengine.internal

import app.sensor.DoubleValueStoreImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a new value to the store's value events.
 */
class SetValueBlock(
    private val store: DoubleValueStoreImpl,
    private val value: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because emit suspends, the block can wait until the flow accepts the value.
        store.valueEvents.emit(value)
    }
}
