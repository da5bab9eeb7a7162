package com.talvario.mobilesdk.fgs.internal.instanttriggers

import kotlinx.coroutines.flow.Flow

/**
 * Wake-ups that let a failed foreground service start be retried from the background.
 */
internal interface InstantTriggers {
    val instantTriggers: Flow<Unit>

    fun requestInstantTriggers()

    fun cancelInstantTriggers()

    suspend fun run()
}
