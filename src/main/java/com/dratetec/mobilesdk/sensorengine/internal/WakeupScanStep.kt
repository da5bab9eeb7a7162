package com.dratetec.mobilesdk.sensorengine.internal

import kotlin.coroutines.Continuation

/**
 * Counts the wake-ups: every wake-up event raises the count by one, so each one is a new value.
 */
class WakeupScanStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int, Any?) -> Int {
    override suspend fun invoke(count: Int, event: Any?): Int = count + 1
}
