package com.talvario.mobilesdk.util.internal

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the SDK runs on; dispatcher is the one its own scopes use.
 */
interface AppDispatchers {
    val main: CoroutineDispatcher

    val io: CoroutineDispatcher

    val default: CoroutineDispatcher

    val dispatcher: CoroutineDispatcher

    /** io, as some callers write it. */
    fun io(): CoroutineDispatcher = io
}
