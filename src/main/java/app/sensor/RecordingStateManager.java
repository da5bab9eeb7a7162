/*
 * Contract for reading, observing, setting and refreshing the internal recording state, where
 * setRecordingState and refreshRecordingState are suspending calls.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.RecordingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RecordingStateManager {

    Object setRecordingState(RecordingState recordingState, Continuation<? super Unit> continuation);

    Object refreshRecordingState(Continuation<? super Unit> continuation);

    Flow getRecordingStateFlow();

    boolean isRecording();

    RecordingState getRecordingState();

    /** Same as getRecordingState. */
    default RecordingState currentState() {
        return getRecordingState();
    }
}
