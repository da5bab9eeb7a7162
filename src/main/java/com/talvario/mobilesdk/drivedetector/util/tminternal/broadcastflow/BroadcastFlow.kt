/*
 * Declares a source of broadcast Intents, as a Flow, for the given actions.
 */
package com.talvario.mobilesdk.drivedetector.util.tminternal.broadcastflow

import android.content.Intent
import kotlinx.coroutines.flow.Flow

interface BroadcastFlow {
    fun broadcasts(vararg actions: String): Flow<Intent>
}
