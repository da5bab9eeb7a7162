/*
 * Keeps the latest request or cancel command in a state flow, and the planter only acts while
 * run() is being collected.
 */
package com.talvario.mobilesdk.fgs.internal.instanttriggers.instantgeofence

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class InstantGeofenceImpl(
    private val instantGeofencePlanter: InstantGeofencePlanter,
) : InstantGeofence {

    private val commands = MutableStateFlow(Command.Cancel)

    override fun requestInstantGeofence() {
        commands.value = Command.Request
    }

    override fun cancelInstantGeofence() {
        commands.value = Command.Cancel
    }

    override suspend fun run() {
        // A newer command cancels an unfinished plant or remove, and repeats of the current
        // command are not re-emitted.
        commands.collectLatest {
            if (it == Command.Request) {
                instantGeofencePlanter.plant()
            } else {
                instantGeofencePlanter.remove()
            }
        }
    }

    enum class Command { Request, Cancel }
}
