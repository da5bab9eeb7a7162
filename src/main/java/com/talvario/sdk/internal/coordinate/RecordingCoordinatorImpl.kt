/*
 * Merges recording requests from several sources into a single on/off recording decision. Each
 * call adds or removes its type in a set while holding the mutex, then apply compares that set
 * with the isRecording flag: the first request sets the manual driving state to DRIVING, and
 * removing the last one stops the sensor flow and sets NOT_DRIVING. The state value is replaced by
 * copies rather than changed in place.
 */
package com.talvario.sdk.internal.coordinate

import com.talvario.mobilesdk.core.internal.Logger2
import com.dratetec.mobilesdk.sensorengineinterface.internal.DrivingState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import api.ManualStateManager
import api.SensorFlowManager

internal class RecordingCoordinatorImpl(
    private val manualStateManager: ManualStateManager,
    private val sensorFlowManager: SensorFlowManager,
) : RecordingCoordinator {

    data class State(
        val isRecording: Boolean,
        val ongoingRequests: Set<RecordingType>,
    )

    private val mutex = Mutex()
    private var state = State(
        isRecording = false,
        ongoingRequests = emptySet(),
    )

    companion object {
        private const val TAG = "RecordingCoordinator"
    }

    override suspend fun requestRecording(type: RecordingType) {
        mutex.withLock {
            Logger2.info(TAG, "Request recording", mapOf("request" to type.pretty))

            // Because requests are a set, asking twice for the same type counts once, so a single
            // end call for that type clears it.
            state = state.copy(
                ongoingRequests = state.ongoingRequests.plus(type),
            )

            // apply reads the passed snapshot, but start and stop write the flag back to the
            // field, still under the lock.
            apply(state)
        }
    }

    override suspend fun endRecordingRequest(type: RecordingType) {
        mutex.withLock {
            Logger2.info(TAG, "End recording request", mapOf("request" to type.pretty))

            state = state.copy(
                ongoingRequests = state.ongoingRequests.minus(type),
            )

            apply(state)
        }
    }

    private suspend fun apply(
        state: State,
    ) {
        Logger2.log(TAG, "Requirements changed", mapOf(
            "requests" to state.ongoingRequests.joinToString {
                it.pretty
            }
        ))

        // No branch fires while already recording with requests left or idle with none, so
        // repeated requests do not restart recording.
        when {
            !state.isRecording && state.ongoingRequests.isNotEmpty() -> {
                startRecording()
            }

            state.isRecording && state.ongoingRequests.isEmpty() -> {
                stopRecording()
            }
        }
    }

    private fun startRecording() {
        Logger2.log(TAG, "Start recording")
        manualStateManager.setState(DrivingState.DRIVING)
        state = state.copy(
            isRecording = true,
        )
    }

    private suspend fun stopRecording() {
        Logger2.log(TAG, "Stop recording")

        sensorFlowManager.stop()
        manualStateManager.setState(DrivingState.NOT_DRIVING)
        state = state.copy(
            isRecording = false,
        )
    }
}
