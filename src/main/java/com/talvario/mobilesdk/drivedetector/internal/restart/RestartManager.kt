package com.talvario.mobilesdk.drivedetector.internal.restart

import kotlinx.coroutines.flow.Flow

interface RestartManager {
    /**
     * Emits each time the detecting stage should be restarted.
     */
    fun restartRequests(): Flow<Unit>
}
