package com.talvario.sdk.internal.uaa

import kotlinx.coroutines.flow.Flow

/** Whether the app-only drive detector runs as the movement detector. */
interface UaaRepository {
    fun isEnabled(): Flow<Boolean>
}
