package com.talvario.mobilesdk.drivedetector.internal.statemachine

import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot

/**
 * A state of the state machine: entered by stateChange, run returns the change to the next state.
 */
interface RunnableState {
    val stateChange: StateChange

    val configurationSnapshot: ConfigurationSnapshot

    suspend fun run(): StateChange
}
