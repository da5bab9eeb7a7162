/*
 * Sensor data sink that accepts every call and does nothing with it. No sensors are enabled, no
 * samples or metadata are stored, and no settings are applied. Each suspending method completes at
 * once with a plain value and never returns the suspension marker, so callers resume without
 * suspending. isRecording always reports false. Code given this sink runs its full write path
 * while nothing is kept.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class NoOpSensorFlowSink implements SensorDataSink {
    @Override
    public final Object enableSensors(Set set, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object isRecording(Continuation continuation) {
        // A boxed false is returned directly as the coroutine result. A caller awaiting this check
        // never suspends and always sees the sink as idle.
        return false;
    }

    @Override
    public final Object recordAccelerometer(AccelerometerData accelerometerData,
            Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordGyroscope(GyroscopeData gyroscopeData, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordLocation(LocationTuple locationTuple, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordMagnetometer(MagnetometerData magnetometerData,
            Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordPressure(PressureData pressureData, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordQuaternion(QuaternionData quaternionData, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object recordUserAcceleration(UserAccelerationData userAccelerationData,
            Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object sendMetadata(Map map, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object setLogLevel(SensorFlowLogLevel sensorFlowLogLevel,
            Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object setSamplingConfig(int i, boolean z, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
