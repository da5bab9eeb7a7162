/*
 * Runs a suspending block inside a one-off flow so that a retryWhen predicate, such as the backoff
 * policies, can rerun it after it throws.
 */
package com.talvario.mobilesdk.util.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

internal const val DEFAULT_RETRIES = 5L
internal const val DEFAULT_BACKOFF_FACTOR = 2.0

suspend fun <T> retryWith(
    predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean,
    collect: suspend () -> Unit
) {
    flow<T> { collect() }
        .retryWhen(predicate)
        .collect()
}
