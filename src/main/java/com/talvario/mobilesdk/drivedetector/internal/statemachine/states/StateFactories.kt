package com.talvario.mobilesdk.drivedetector.internal.statemachine.states

import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange

// One factory per state: each builds its state from the StateChange that enters it (Dagger's
// assisted factories; the generated *_Impl classes adapt the *_Factory classes to these).

internal fun interface IdleStateFactory {
    fun create(stateChange: StateChange): IdleState
}

internal fun interface UaBurstStateFactory {
    fun create(stateChange: StateChange): UaBurstState
}

internal fun interface GpsBurstStateFactory {
    fun create(stateChange: StateChange): GpsBurstState
}

internal fun interface DrivingStateFactory {
    fun create(stateChange: StateChange): DrivingState
}

internal fun interface FlyingStateFactory {
    fun create(stateChange: StateChange): FlyingState
}

internal fun interface SuspendedStateFactory {
    fun create(stateChange: StateChange): SuspendedState
}

internal fun interface DeadStateFactory {
    fun create(stateChange: StateChange): DeadState
}
