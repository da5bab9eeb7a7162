package com.talvario.mobilesdk.commonapi.tminternal

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells the drive detector whether the host has suspended detection. refresh re-reads the source.
 */
interface SuspendedMode {
    fun isSuspended(): StateFlow<Boolean>

    suspend fun refresh()
}
