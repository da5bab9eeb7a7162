package com.talvario.mobilesdk.drivedetector.util.tminternal.flow

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

/**
 * Debounces the flow using a timeout that is computed per value by a suspending function.
 */
internal fun <T> Flow<T>.debounceSuspend(timeout: suspend (T) -> Duration): Flow<T> =
    map { Pair(it, timeout(it)) }
        .debounce { it.second }
        .map { it.first }
