/*
 * Streams doze mode as Booleans, so collectors follow its changes over time.
 */
package com.talvario.mobilesdk.appstate.tminternal.doze

import kotlinx.coroutines.flow.Flow

interface DozeModeWrapper {
    fun observeDozeMode(): Flow<Boolean>
}
