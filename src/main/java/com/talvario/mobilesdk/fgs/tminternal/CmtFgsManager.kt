package com.talvario.mobilesdk.fgs.tminternal

import kotlinx.coroutines.flow.Flow

/**
 * Lets a client ask for the foreground service and observe whether it runs.
 */
interface CmtFgsManager {
    fun setRequired(required: Boolean)

    fun isRunning(): Flow<Boolean>
}
