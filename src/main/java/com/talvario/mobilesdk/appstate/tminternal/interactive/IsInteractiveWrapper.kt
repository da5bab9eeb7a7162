/*
 * Streams whether the device is interactive as Booleans for collectors to follow.
 */
package com.talvario.mobilesdk.appstate.tminternal.interactive

import kotlinx.coroutines.flow.Flow

interface IsInteractiveWrapper {
    fun observeInteractive(): Flow<Boolean>
}
