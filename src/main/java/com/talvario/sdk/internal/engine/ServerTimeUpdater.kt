package com.talvario.sdk.internal.engine

import kotlinx.coroutines.CoroutineScope

/** Keeps the filter engine's notion of the back end's time up to date. */
interface ServerTimeUpdater {
    fun runIn(scope: CoroutineScope)
}
