/*
 * Adapts SensorDataSink calls onto a SensorFlow instance: enableSensors, setSamplingConfig and
 * sendMetadata log through SensorEngineLoggerHub before forwarding, and each record method reads
 * one sample's accessors, widens them to double and calls the matching add method. No method
 * suspends; each returns at once, and isRecording answers true. Accelerometer and
 * user-acceleration axes are negated, pressure is scaled by 0.1, and a location's p() flag is
 * inverted before reaching SensorFlow.
 */
package app.sensor;

import com.talvario.sdk.sensorflowinterface.SensorFlow;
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

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import util.MapUtil;

/**
 * Feeds collected samples into SensorFlow and always completes with Unit. Every record
 * method divides the e() timestamp by 10^6 before passing it on, so 1500000 becomes 1.5.
 */
public final class SensorFlowAdapter implements SensorDataSink {
    /**
     * The only state held; every sample and setting goes to it.
     */
    public final SensorFlow sensorFlow;

    public SensorFlowAdapter(SensorFlow sensorFlow) {
        super();
        this.sensorFlow = sensorFlow;
    }

    @Override
    public Object isRecording(Continuation $completion) {
        // Answers true without consulting SensorFlow.
        return Boolean.TRUE;
    }

    @Override
    public Object enableSensors(Set collectors, Continuation $completion) {
        // The set's toString() goes into the log so the enabled collectors are recorded, then the
        // same set is passed on.
        Map parameters = MapUtil.mapOf("collectors", collectors.toString());
        Preconditions.logMessage(SensorEngineLoggerHub.INSTANCE, "SensorFlowWrapper", "Sensor collection changed", parameters, 8);
        this.sensorFlow.onSensorCollectionChanged(collectors);
        return Unit.INSTANCE;
    }

    @Override
    public Object setLogLevel(SensorFlowLogLevel level, Continuation $completion) {
        this.sensorFlow.setLogLevel(level);
        return Unit.INSTANCE;
    }

    @Override
    public Object setSamplingConfig(int id, boolean isModelDownloadSuccess, Continuation $completion) {
        SensorEngineLoggerHub logger = SensorEngineLoggerHub.INSTANCE;
        // Both parameters are rendered as strings; id 4 with true gives the map {id=4,
        // success=true}.
        Pair[] pairs = new Pair[2];
        String idText = String.valueOf(id);
        pairs[0] = new Pair<>("id", idText);
        String successText = String.valueOf(isModelDownloadSuccess);
        pairs[1] = new Pair<>("success", successText);
        Preconditions.recordMessage(logger, "SensorFlowWrapper", "Notifying model download complete", kotlin.collections.MapsKt.mapOf(pairs), 8);
        this.sensorFlow.onModelServiceDownloadCompleted(id, isModelDownloadSuccess);
        return Unit.INSTANCE;
    }

    @Override
    public Object sendMetadata(Map metadata, Continuation $completion) {
        Map parameters = MapUtil.mapOf("config", metadata.toString());
        // Logged at warning level, unlike the other two configuration methods.
        SensorEngineLoggerHub.INSTANCE.logWarning(SensorFlowAdapter.class.getSimpleName(), "Apply SensorFlow config", parameters, null);
        this.sensorFlow.setRemoteConfig(metadata);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordAccelerometer(AccelerometerData data, Continuation $completion) {
        // Example: e() of 2500000 gives 2.5, and a reading of (1, -2, 3) is passed on as (-1, 2,
        // -3).
        double ts = (double)data.e() / (double)1000000L;
        double accTopX = -((double)data.h());
        double accTopY = -((double)data.i());
        double accTopZ = -((double)data.j());
        this.sensorFlow.addAccelerometer(ts, accTopX, accTopY, accTopZ);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordMagnetometer(MagnetometerData data, Continuation $completion) {
        // Magnetometer axes keep their signs, unlike the accelerometer's.
        double ts = (double)data.e() / (double)1000000L;
        double magTopX = (double)data.k();
        double magTopY = (double)data.m();
        double magTopZ = (double)data.o();
        this.sensorFlow.addMagnetometer(ts, magTopX, magTopY, magTopZ);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordGyroscope(GyroscopeData data, Continuation $completion) {
        double ts = (double)data.e() / (double)1000000L;
        // Gyroscope axes also pass through unnegated.
        double gyroTopX = (double)data.h();
        double gyroTopY = (double)data.i();
        double gyroTopZ = (double)data.j();
        this.sensorFlow.addGyroscope(ts, gyroTopX, gyroTopY, gyroTopZ);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordLocation(LocationTuple data, Continuation $completion) {
        double ts = (double)data.e() / (double)1000000L;
        double lat = (double)data.k();
        double lng = (double)data.l();
        double alt = (double)data.g();
        double speed = (double)data.m();
        double track = (double)data.h();
        double accuracy = (double)data.j();
        // Missing optional accuracies are passed as -1.
        Double boxed = data.o();
        // Example: a null o() sends -1.0 as altitude accuracy while 3.0 is sent unchanged; the
        // horizontal accuracy from j() is never null and has no fallback.
        double altAccuracy = boxed != null ? boxed.doubleValue() : (double)-1.0F;
        boxed = data.n();
        double trackAccuracy = boxed != null ? boxed.doubleValue() : (double)-1.0F;
        boxed = data.i();
        double speedAccuracy = boxed != null ? boxed.doubleValue() : (double)-1.0F;
        // A sample whose p() is true reaches SensorFlow with isRealFix false, and the reverse.
        boolean isRealFix = !data.p();
        this.sensorFlow.addLocation(ts, lat, lng, alt, speed, track, accuracy, altAccuracy, trackAccuracy, speedAccuracy, isRealFix);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordPressure(PressureData data, Continuation $completion) {
        double ts = (double)data.e() / (double)1000000L;
        // 0.1F widens to about 0.1000000015 as a double, so a reading of 1013 becomes roughly
        // 101.3000015 rather than exactly 101.3.
        double pressure = (double)data.h() * 0.1F;
        this.sensorFlow.addPressure(ts, pressure);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordQuaternion(QuaternionData data, Continuation $completion) {
        // Quaternion components are forwarded as read, with no normalization or sign change.
        double ts = (double)data.e() / (double)1000000L;
        double quatTopX = (double)data.h();
        double quatTopY = (double)data.i();
        double quatTopZ = (double)data.j();
        double quatTopW = (double)data.k();
        this.sensorFlow.addQuaternion(ts, quatTopX, quatTopY, quatTopZ, quatTopW);
        return Unit.INSTANCE;
    }

    @Override
    public Object recordUserAcceleration(UserAccelerationData data, Continuation $completion) {
        double ts = (double)data.e() / (double)1000000L;
        // Negated like the accelerometer, so both acceleration kinds reach SensorFlow with the
        // same sign convention.
        double uaccTopX = -((double)data.h());
        double uaccTopY = -((double)data.i());
        double uaccTopZ = -((double)data.j());
        this.sensorFlow.addUserAcceleration(ts, uaccTopX, uaccTopY, uaccTopZ);
        return Unit.INSTANCE;
    }
}
