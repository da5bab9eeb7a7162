package com.talvario.mobilesdk.util.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Repeats a flow once when collected and thereafter for as long as [predicate] returns
 * true when passed the emitting [FlowCollector] and the current attempt.
 */
internal fun <T> Flow<T>.repeatWhen(
    predicate: suspend FlowCollector<T>.(Long) -> Boolean
): Flow<T> = flow {
    var attempt = 0L
    // Forwards values from the source to the outer collector.
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            this@flow.emit(value)
        }
    })
    // Checked after each full pass, so attempt is 0 after the first pass and counts repeats done.
    while (predicate(attempt)) {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                this@flow.emit(value)
            }
        })
        attempt++
    }
}
