package com.talvario.sdk.internal.util

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Passes a value on only when no newer one arrives within the timeout the value itself asks for;
 * a zero timeout passes it at once.
 */
fun <T> Flow<T>.debounceSuspend(timeout: suspend (T) -> Duration): Flow<T> = transformLatest { value ->
    val wait = timeout(value)
    if (wait.isPositive()) delay(wait)
    emit(value)
}
