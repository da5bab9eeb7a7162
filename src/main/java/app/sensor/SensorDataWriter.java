/*
 * Forwards sensor samples and control calls to work run on an injected CoroutineDispatcher. Each
 * method wraps this writer and its arguments in a lambda object and passes it, with the caller's
 * continuation, to CoroutineHelpers.runOnDispatcher. It then hands back the suspension marker so
 * the caller suspends, or returns Unit when the work finished without suspending. isRecording is
 * the one method that returns runOnDispatcher's result unchanged, so its value reaches the caller.
 * storage is never read in this class; the lambdas can reach it through the writer they receive.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.dratetec.mobilesdk.sensorengine.internal.RecordAccelerometerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.EnableSensorsLambda;
import com.dratetec.mobilesdk.sensorengine.internal.IsRecordingLambda;
import com.dratetec.mobilesdk.sensorengine.internal.MapDispatchLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordGyroscopeLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordLocationLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordMagnetometerLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordPressureLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordQuaternionLambda;
import com.dratetec.mobilesdk.sensorengine.internal.RecordUserAccelerationLambda;
import com.dratetec.mobilesdk.sensorengine.internal.SetLogLevelLambda;
import com.dratetec.mobilesdk.sensorengine.internal.SetSamplingConfigLambda;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

import java.util.Map;
import java.util.Set;

import coroutines.CoroutineHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

public final class SensorDataWriter implements SensorDataSink {
    /**
     * All work in this class is handed to this dispatcher.
     */
    public final CoroutineDispatcher dispatcher;
    public final SensorFlowAdapter storage;

    public SensorDataWriter(CoroutineDispatcher dispatcher, SensorFlowAdapter sensorFlowAdapter) {
        // Only the dispatcher goes through checkNotNullParameter; the adapter is stored without a
        // check, so a null adapter is accepted.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.storage = sensorFlowAdapter;
    }

    @Override
    public Object recordGyroscope(GyroscopeData gyroscopeData, Continuation continuation) {
        // When runOnDispatcher returns COROUTINE_SUSPENDED, that same marker must be returned so
        // the caller suspends until resumed. Any other value means the work completed inline, and
        // that value is replaced by Unit.
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordGyroscopeLambda(this, gyroscopeData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setLogLevel(SensorFlowLogLevel sensorFlowLogLevel, Continuation continuation) {
        // The lambda acts on the level; this method only schedules that work and relays suspension
        // or completion.
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new SetLogLevelLambda(this, sensorFlowLogLevel, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object enableSensors(Set set, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new EnableSensorsLambda(this, set, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object sendMetadata(Map map, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new MapDispatchLambda(this, map, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object setSamplingConfig(int i, boolean z, Continuation continuation) {
        // Both arguments are primitives captured in the lambda at call time, so the dispatched
        // work sees the values passed here.
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new SetSamplingConfigLambda(this, i, z, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object isRecording(Continuation continuation) {
        // With no suspension check, whatever runOnDispatcher yields goes straight to the caller:
        // either the marker, or the completed value carrying the recording flag.
        return CoroutineHelpers.runOnDispatcher(this.dispatcher, new IsRecordingLambda(this, null), continuation);
    }

    @Override
    public Object recordQuaternion(QuaternionData quaternionData, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordQuaternionLambda(this, quaternionData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object recordUserAcceleration(UserAccelerationData userAccelerationData, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordUserAccelerationLambda(this, userAccelerationData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object recordPressure(PressureData pressureData, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordPressureLambda(this, pressureData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object recordAccelerometer(AccelerometerData accelerometerData, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordAccelerometerLambda(this, accelerometerData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object recordMagnetometer(MagnetometerData magnetometerData, Continuation continuation) {
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordMagnetometerLambda(this, magnetometerData, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object recordLocation(LocationTuple locationTuple, Continuation continuation) {
        // As with every record method, the result of the dispatched work is discarded, so no write
        // outcome reaches the caller.
        Object result = CoroutineHelpers.runOnDispatcher(this.dispatcher, new RecordLocationLambda(this, locationTuple, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
