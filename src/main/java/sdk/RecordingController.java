package sdk;

import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineRecordingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Drives the engine's recording: its state and enhanced-trip flows, state updates from the host,
 * heartbeats and uploads.
 */
public interface RecordingController {
    Flow getRecordingStateFlow();

    Flow getEnhancedTripFlow();

    Object generateHeartbeatForPush(PushHeartbeatRequest request, Continuation<? super Unit> continuation);

    Object updateRecordingState(EngineRecordingState engineRecordingState, Continuation<? super Unit> continuation);

    Object setEnhancedTripEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object forceUpload(Continuation<? super Unit> continuation);

    Object enableHeartbeat(boolean enabled, Continuation<? super Unit> continuation);
}
