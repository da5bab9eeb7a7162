/*
 * Models the manager's three states, each tied to a recording level: Idle and Running use LOW, and
 * Recording uses HIGH. asCallSite gives a short label naming the state and its method or belief.
 * For example, an Idle with no method prints Idle(null).
 */
package com.talvario.sdk

import com.talvario.sdk.types.DriveStartStopMethod
import com.talvario.sdk.types.RecordingLevel

internal sealed class TelematicsManagerState(val recordingLevel: RecordingLevel) {

    fun asCallSite(): String = when (this) {
        is Idle -> "Idle($startStopMethod)"
        is Running -> "Running($belief)"
        is Recording -> "Recording($startStopMethod)"
    }

    data class Idle(val startStopMethod: DriveStartStopMethod? = null) : TelematicsManagerState(RecordingLevel.LOW)

    data class Recording(val startStopMethod: DriveStartStopMethod) : TelematicsManagerState(RecordingLevel.HIGH)

    data class Running(val belief: DetectorBelief) : TelematicsManagerState(RecordingLevel.LOW)
}
