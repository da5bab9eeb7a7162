/*
 * Streams foreground state as Booleans; ForegroundStateWrapperImpl derives them from the process
 * lifecycle.
 */
package com.talvario.mobilesdk.appstate.tminternal.foreground

import kotlinx.coroutines.flow.Flow

interface ForegroundStateWrapper {
    fun observeForegroundState(): Flow<Boolean>
}
