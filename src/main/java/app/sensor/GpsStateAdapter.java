package app.sensor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Sensor readings of a playback: recorded sensor data decoded into sensor events and emitted to
 * the engine.
 */
public final class GpsStateAdapter implements SensorSource {
    public final SensorEventCodec mapper;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public GpsStateAdapter(SensorEventCodec mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    // The recording decides which readings come, so there is no sensor to switch.
    @Override
    public Object setEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Flow sensorFlow() {
        return this.events;
    }
}
