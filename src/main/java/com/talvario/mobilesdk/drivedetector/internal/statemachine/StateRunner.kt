package com.talvario.mobilesdk.drivedetector.internal.statemachine

import kotlinx.coroutines.flow.Flow

/**
 * Runs the state machine. [state] is null until the first state starts running.
 */
interface StateRunner {
    val state: Flow<StateChange?>

    suspend fun run()
}
