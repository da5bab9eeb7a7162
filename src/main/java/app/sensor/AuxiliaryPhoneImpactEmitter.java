package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.AuxiliaryPhoneImpactDataTuple;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import timing.TimeProviders;

public final class AuxiliaryPhoneImpactEmitter implements SensorSampler {

    public final UpdateSource drivingState;
    public final FilterEngineTimeProvider filterEngineTimeProvider;
    public final TupleSink tupleSink;

    public AuxiliaryPhoneImpactEmitter(
        UpdateSource drivingState,
        FilterEngineTimeProvider filterEngineTimeProvider,
        TupleSink tupleSink) {
        Intrinsics.checkNotNullParameter(drivingState, "drivingState");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        Intrinsics.checkNotNullParameter(tupleSink, "tupleSink");
        this.drivingState = drivingState;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
        this.tupleSink = tupleSink;
    }

    @Override
    public final Object sample(long timestamp, Continuation c_) {
        Object value = drivingState.getUpdateFlow().getValue();
        boolean isDrivingState = value instanceof DrivingState2;
        Long elapsedSeconds = null;
        // Any other state value, including null, leaves elapsedSeconds null, so the tuple carries
        // no duration.
        DrivingState2 drivingState2 = isDrivingState ? (DrivingState2) value : null;
        if (drivingState2 != null) {
            long elapsedMillis = TimeProviders.currentTimeMillis(filterEngineTimeProvider)
                - drivingState2.startTimestamp;
            // Truncates toward zero: 1999 ms elapsed gives 1 second, and -1500 ms (a start later
            // than now) gives -1.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
            elapsedSeconds = new Long(seconds);
        }
        AuxiliaryPhoneImpactDataTuple tuple = new AuxiliaryPhoneImpactDataTuple(elapsedSeconds, timestamp);
        Object result = tupleSink.write(tuple, c_);
        // Passes the suspension marker back so the caller suspends until the sink finishes;
        // otherwise the call completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
