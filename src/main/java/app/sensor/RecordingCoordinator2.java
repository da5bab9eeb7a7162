/*
 * Implements the SDK's recording controller by handing each call to a collaborator: recording
 * state to the RecordingStateManager, enhanced-trip settings to the engine controller, uploads to
 * the session handler's uploadAll, and heartbeat switching to the SensorToggle. Most entry points
 * log a warning naming the call before delegating. The recording-state flow comes from the
 * ConfigRepository passed in, which is used only to build that flow and is not kept.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatReason;
import com.dratetec.mobilesdk.sensorengine.internal.RecordingState;
import com.dratetec.mobilesdk.sensorengineinterface.internal.EngineRecordingState;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import sdk.PushHeartbeatRequest;
import sdk.RecordingController;

public final class RecordingCoordinator2 implements RecordingController {
    public final Flow stateFlow;
    public final RecordingStateManager stateManager;
    public final SensorToggle heartbeatCoordinator;
    public final SessionHandlerBase recordingDelegate;
    public final SensorEngineController2 enhancedTripManager;

    public RecordingCoordinator2(ConfigRepository recordingManager, RecordingStateManager recordingStateManager, SensorToggle heartbeatCoordinator, SensorEngineController2 enhancedTripManager, SessionHandlerBase recordingDelegate, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        Intrinsics.checkNotNullParameter(recordingStateManager, "recordingStateManager");
        Intrinsics.checkNotNullParameter(heartbeatCoordinator, "heartbeatCoordinator");
        Intrinsics.checkNotNullParameter(enhancedTripManager, "enhancedTripManager");
        Intrinsics.checkNotNullParameter(recordingDelegate, "recordingDelegate");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.stateManager = recordingStateManager;
        this.heartbeatCoordinator = heartbeatCoordinator;
        this.enhancedTripManager = enhancedTripManager;
        this.recordingDelegate = recordingDelegate;
        // Shared eagerly with a replay of one, so collection starts at construction and a late
        // collector gets the latest state at once; distinctUntilChanged then drops consecutive
        // repeats of the same state.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.shareIn(new androidx.datastore.core.m_2(recordingManager.observe("RecordingManager"), 6), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1));
    }

    @Override // sdk.RecordingController
    public final Flow getRecordingStateFlow() {
        return this.stateFlow;
    }

    @Override // sdk.RecordingController
    public final Flow getEnhancedTripFlow() {
        return this.enhancedTripManager.getEnhancedTripFlow();
    }

    @Override // sdk.RecordingController
    public final Object generateHeartbeatForPush(PushHeartbeatRequest request, Continuation<? super Unit> continuation) {
        Map map = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logWarning(RecordingCoordinator2.class.getSimpleName(), "generateHeartbeatForPush called", map, null);
        HeartbeatReason heartbeatReason = HeartbeatReason.FIRST_LAUNCH;
        Intrinsics.checkNotNullParameter(null, "<this>");
        throw null;
    }

    @Override // sdk.RecordingController
    public final Object updateRecordingState(EngineRecordingState engineRecordingState, Continuation<? super Unit> continuation) {
        // The requested state is logged by its toString value under the key "state".
        HashMap map = MapsKt.hashMapOf(new Pair[]{new Pair("state", engineRecordingState.toString())});
        SensorEngineLoggerHub.INSTANCE.logWarning(RecordingCoordinator2.class.getSimpleName(), "updateRecordingState called", map, null);
        RecordingState recordingState;
        // Maps each engine state to the internal state of the same name, for example COLLECT_ONLY
        // to RecordingState.COLLECT_ONLY.
        switch (engineRecordingState) {
            case ON:
                recordingState = RecordingState.ON;
                break;
            case COLLECT_ONLY:
                recordingState = RecordingState.COLLECT_ONLY;
                break;
            case OFF:
                recordingState = RecordingState.OFF;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Object result = this.stateManager.setRecordingState(recordingState, continuation);
        // If setRecordingState suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the call finishes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // sdk.RecordingController
    public final Object setEnhancedTripEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        Object result = this.enhancedTripManager.setEnhancedTripEnabled(enabled, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // sdk.RecordingController
    public final Object forceUpload(Continuation<? super Unit> continuation) {
        Map map = MapsKt.emptyMap();
        SensorEngineLoggerHub.INSTANCE.logWarning(RecordingCoordinator2.class.getSimpleName(), "forceUpload called", map, null);
        // Starts an upload of everything through the session handler; the suspend marker is passed
        // through as in updateRecordingState.
        Object forceUpload = this.recordingDelegate.uploadAll(continuation);
        return forceUpload == CoroutineSingletons.COROUTINE_SUSPENDED ? forceUpload : Unit.INSTANCE;
    }

    @Override // sdk.RecordingController
    public final Object enableHeartbeat(boolean enabled, Continuation<? super Unit> continuation) {
        HashMap map = MapsKt.hashMapOf(new Pair[]{new Pair("value", String.valueOf(enabled))});
        SensorEngineLoggerHub.INSTANCE.logWarning(RecordingCoordinator2.class.getSimpleName(), "enableHeartbeat called", map, null);
        // Switches the heartbeat without suspending, so Unit is returned as soon as the toggle is
        // set.
        this.heartbeatCoordinator.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
