/*
 * Adapts an InstantGeofence into InstantTriggers. Request, cancel and run pass straight through to
 * the geofence. onReceive, reached from InstantTriggerBroadcastReceiver, turns each broadcast into
 * one Unit on a shared flow. The flow has no replay, so only collectors subscribed when a
 * broadcast arrives see it.
 */
package com.talvario.mobilesdk.fgs.internal.instanttriggers

import android.content.Intent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence.InstantGeofence
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The instant geofence is the trigger: each broadcast it sends becomes one instantTriggers value.
 */
internal class InstantTriggersImpl(
    private val instantGeofence: InstantGeofence,
) : InstantTriggers, InstantTriggerReceiver {
    private val log = logger("FGS.InstantTriggers")

    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, tryEmit never suspends or fails. A second
     * broadcast replaces a trigger that a slow collector has not taken yet, so two quick
     * broadcasts can reach it as one value.
     */
    private val triggers = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val instantTriggers: Flow<Unit>
        get() = triggers

    override fun requestInstantTriggers() {
        instantGeofence.requestInstantGeofence()
    }

    override fun cancelInstantTriggers() {
        instantGeofence.cancelInstantGeofence()
    }

    override suspend fun run() {
        instantGeofence.run()
    }

    override fun onReceive(intent: Intent) {
        // A null action reaches the log as the text "null" rather than failing.
        log.i("onReceive", mapOf("action" to intent.action.toString()))
        triggers.tryEmit(Unit)
    }
}
