package com.talvario.mobilesdk.util.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Turns a suspendable [flowGetter] function into a flow, simply waiting for [flowGetter] to complete
 * on collection.
 */
internal fun <T> proxyFlow(flowGetter: suspend () -> Flow<T>): Flow<T> = flow {
    // flowGetter runs anew on every collection, not when the flow is built.
    emitAll(flowGetter())
}
