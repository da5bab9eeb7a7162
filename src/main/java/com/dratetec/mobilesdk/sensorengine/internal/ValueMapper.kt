package com.dratetec.mobilesdk.sensorengine.internal

import kotlin.coroutines.Continuation

/**
 * Keeps the latest value set on the store.
 */
class ValueMapper(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(latest: Any?, value: Any?): Any? = value
}
