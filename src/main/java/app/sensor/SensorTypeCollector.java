/*
 * Works out which sensor types a set of collector requests can get on this device, publishes that
 * set on a shared flow, and passes recording metadata to the sensor sink. syncSensors makes two
 * passes: it first drops requests whose class is unknown or whose hardware sensor is missing, then
 * maps each remaining request to a SensorFlowSensorType and emits the deduplicated set. syncAll
 * hands this object to a SensorSyncBlock on the SDK dispatcher.
 */
package app.sensor;

import android.hardware.SensorManager;

import com.talvario.sdk.sensorflowinterface.SensorFlowSensorType;
import com.dratetec.mobilesdk.sensorengine.internal.SensorSyncBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SensorTypeCollector implements RecordingSyncApi {
    public final CollectorStateTracker collectorStateTracker;
    public final SensorDataSink sensorFlowWrapper;
    public final api.IdProvider idProvider;
    public final DispatcherProvider2 dispatcherProvider;
    public final SensorManager sensorManager;
    public final kotlinx.coroutines.flow.MutableSharedFlow sensorTypes;

    public SensorTypeCollector(CollectorStateTracker collectorStateTracker, SensorDataSink sensorFlowWrapper, api.IdProvider idProvider, DispatcherProvider2 dispatcherProvider, SensorManager sensorManager) {
        super();
        this.collectorStateTracker = collectorStateTracker;
        this.sensorFlowWrapper = sensorFlowWrapper;
        this.idProvider = idProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.sensorManager = sensorManager;
        // Replay 1 with DROP_OLDEST means a new collector at once gets the latest set, and emit
        // never suspends because the older value is dropped instead.
        this.sensorTypes = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Object syncAll(kotlin.coroutines.Continuation continuation) {
        // Returns the suspension marker as is, otherwise Unit once the block has finished on the
        // SDK dispatcher.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.dispatcherProvider.getSdkDispatcher(), new SensorSyncBlock(this, null), continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object syncSensors(Set requesters, kotlin.coroutines.Continuation continuation) {
        // Keep location requests and requests whose Android sensor type (Sensor.TYPE_* value) exists on the device.
        ArrayList supported = new ArrayList<>();
        Iterator iterator = requesters.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            CollectorRequest request = (CollectorRequest)next;
            Integer sensorType;
            if(request instanceof AccelerometerConfiguration) {
                sensorType = 1;
            }
            else if(request instanceof GyroscopeConfiguration) {
                sensorType = 4;
            }
            else if(request instanceof LocationTupleConfiguration) {
                // Location requests need no hardware sensor check and are always kept.
                supported.add(next);
                continue;
            }
            else if(request instanceof MagnetometerConfiguration) {
                // Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, so a device lacking that sensor drops
                // this request.
                sensorType = 14;
            }
            else if(request instanceof Sd) {
                sensorType = 6;
            }
            else if(request instanceof QuaternionRotationConfiguration) {
                // Both quaternion request classes become QUATERNION, but this one needs
                // TYPE_GAME_ROTATION_VECTOR and the next TYPE_ROTATION_VECTOR, so either can be
                // dropped on its own.
                sensorType = 15;
            }
            else if(request instanceof QuaternionRotationConfiguration2) {
                sensorType = 11;
            }
            else if(request instanceof UserAccelerationConfiguration) {
                sensorType = 10;
            }
            else {
                sensorType = null;
            }
            // Requests of any other class are dropped here and never reach the second pass.
            if(sensorType == null) {
                continue;
            }
            // getDefaultSensor returns null when the device has no sensor of that type.
            if(this.sensorManager.getDefaultSensor(sensorType.intValue()) == null) {
                continue;
            }
            supported.add(next);
        }
        ArrayList types = new ArrayList<>();
        // Every class kept by the first pass has a branch below, so the null case only guards the
        // mapping.
        for(CollectorRequest request : (ArrayList<CollectorRequest>)supported) {
            SensorFlowSensorType type;
            if(request instanceof AccelerometerConfiguration) {
                type = SensorFlowSensorType.ACCELEROMETER;
            }
            else if(request instanceof GyroscopeConfiguration) {
                type = SensorFlowSensorType.GYROSCOPE;
            }
            else if(request instanceof LocationTupleConfiguration) {
                type = SensorFlowSensorType.LOCATION;
            }
            else if(request instanceof MagnetometerConfiguration) {
                type = SensorFlowSensorType.MAGNETOMETER;
            }
            else if(request instanceof Sd) {
                type = SensorFlowSensorType.PRESSURE;
            }
            else if(request instanceof QuaternionRotationConfiguration || request instanceof QuaternionRotationConfiguration2) {
                type = SensorFlowSensorType.QUATERNION;
            }
            else if(request instanceof UserAccelerationConfiguration) {
                type = SensorFlowSensorType.USER_ACCELERATION;
            }
            else {
                type = null;
            }
            if(type != null) {
                types.add(type);
            }
        }
        // toSet removes duplicates such as the two quaternion classes. Example: requests for
        // accelerometer, both quaternion kinds and location, on a device with an accelerometer and
        // a rotation vector sensor but no game rotation vector, emit ACCELEROMETER, QUATERNION and
        // LOCATION.
        Set typeSet = kotlin.collections.CollectionsKt.toSet(types);
        Object result = this.sensorTypes.emit(typeSet, continuation);
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Hands SensorFlow, as its metadata, the recording that the engine's pipeline runs, the
     * platform it runs on and where its configuration came from.
     */
    @Override
    public final Object saveRecordingId(String recordingId, String platformId, String configSourceId, Integer configSourceVersion, String trigger, kotlin.coroutines.Continuation continuation) {
        // A LinkedHashMap keeps the keys in insertion order and accepts the null values callers
        // may pass.
        java.util.LinkedHashMap<String, Object> metadata = new java.util.LinkedHashMap<>();
        metadata.put("recordingId", recordingId);
        metadata.put("platformId", platformId);
        metadata.put("configSourceId", configSourceId);
        metadata.put("configSourceVersion", configSourceVersion);
        metadata.put("trigger", trigger);
        // The sink's result, including a suspension marker, is returned unchanged.
        return this.sensorFlowWrapper.sendMetadata(metadata, continuation);
    }

    /** Tells SensorFlow that no recording runs any more. */
    @Override
    public final Object clearRecordingId(kotlin.coroutines.Continuation continuation) {
        // Only recordingId is sent, mapped to null; singletonMap allows a null value, and the
        // other metadata keys are left out.
        return this.sensorFlowWrapper.sendMetadata(java.util.Collections.singletonMap("recordingId", null), continuation);
    }
}
