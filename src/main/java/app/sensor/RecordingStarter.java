/*
 * Runs a DrivingStateCollector on the dispatcher from DispatcherProvider2 when an update is
 * requested, and exposes a read-only StateFlow over a MutableStateFlow that starts as null. The
 * collector is given this object, so it can reach the config repository, time provider, label
 * source and stateHolder through its public fields.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DrivingStateCollector;

import concurrency.ContextRunner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordingStarter implements UpdateSource {
    public final DispatcherProvider2 dispatcherProvider;
    public final ConfigRepository recordingManager;
    public final MutableStateFlow stateHolder;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public final TimeProvider2 filterEngineTimeProvider;
    public final LabelSource uuidGenerator;

    public RecordingStarter(DispatcherProvider2 dispatcherProvider, ConfigRepository recordingManager, TimeProvider2 filterEngineTimeProvider, LabelSource uuidGenerator) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
        this.dispatcherProvider = dispatcherProvider;
        this.recordingManager = recordingManager;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.uuidGenerator = uuidGenerator;
        // Starts as null, so collectors of getUpdateFlow() must handle a null value until
        // something sets it.
        this.stateHolder = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateHolder);
    }

    @Override
    public final Object fetchUpdate(Continuation continuation) {
        Object result = ContextRunner.withContext(this.dispatcherProvider.dispatcher(), new DrivingStateCollector(this, null), continuation);
        // The collector's result is discarded: callers get Unit, or the suspension marker, which
        // must be passed up so the caller is resumed later.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow getUpdateFlow() {
        return this.stateFlow;
    }
}
