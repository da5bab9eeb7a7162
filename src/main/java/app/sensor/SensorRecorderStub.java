package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The sensor recorder of the standard mode, in which the engine records no sensor data to files:
 * its flow is empty and running it does nothing.
 */
public final class SensorRecorderStub implements api.SensorRecorder, SuspendAction4, engine.UploadApi {
    @Override
    public Flow observe() {
        return FlowKt.emptyFlow();
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
