/*
 * Suspend-style sink for sensor recording, with one record method per sensor data type. It also
 * has calls to choose the enabled sensor types, ask whether recording is on, send free-form
 * metadata, and set the log level and sampling. Every method follows the Kotlin suspend
 * convention: a Continuation parameter and an Object return that is either the result or the
 * suspension marker.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlowLogLevel;
import com.talvario.sdk.sensorflowinterface.SensorFlowSensorType;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.LocationTuple;

import kotlin.Unit;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface SensorDataSink {
    /**
     * Takes the whole set of sensor types in one call rather than one type at a time.
     */
    Object enableSensors(Set<? extends SensorFlowSensorType> sensorTypes, Continuation<? super Unit> continuation);

    /**
     * The answer comes as a boxed Boolean, either returned directly or delivered through the
     * continuation.
     */
    Object isRecording(Continuation<? super Boolean> continuation);

    Object recordAccelerometer(AccelerometerData accelerometerData, Continuation<? super Unit> continuation);

    Object recordGyroscope(GyroscopeData gyroscopeData, Continuation<? super Unit> continuation);

    Object recordLocation(LocationTuple locationTuple, Continuation<? super Unit> continuation);

    Object recordMagnetometer(MagnetometerData magnetometerData, Continuation<? super Unit> continuation);

    Object recordPressure(PressureData pressureData, Continuation<? super Unit> continuation);

    Object recordQuaternion(QuaternionData quaternionData, Continuation<? super Unit> continuation);

    Object recordUserAcceleration(UserAccelerationData userAccelerationData, Continuation<? super Unit> continuation);

    /**
     * Keys are strings, and the values may be of any type.
     */
    Object sendMetadata(Map<String, ? extends Object> metadata, Continuation<? super Unit> continuation);

    Object setLogLevel(SensorFlowLogLevel logLevel, Continuation<? super Unit> continuation);

    /**
     * The sampling rate and the enabled flag are set together in one call.
     */
    Object setSamplingConfig(int samplingRate, boolean enabled, Continuation<? super Unit> continuation);
}
