/*
 * Builds the "UBI_GEOFENCING" state machine. It gathers collector requests in order, keeps those
 * that SensorFilter.filterSensors returns for the sensor checker, and adds a fixed set of
 * sensor-state settings. nextState is handed over as the transition function, and the same params
 * object is passed on to the machine.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;

import com.dratetec.mobilesdk.sensorengine.internal.NextStateReference;

import java.util.LinkedHashSet;
import java.util.Set;

import filter.SensorFilter;

public final class GeofencingStateFactory implements StateFactory {

    public final SensorChecker sensorChecker;

    public GeofencingStateFactory(SensorChecker sensorChecker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        this.sensorChecker = sensorChecker;
    }

    @Override // app.sensor.StateFactory
    public final StateMachine create(StateConfigParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // LinkedHashSet keeps insertion order and drops duplicates, so each request appears once,
        // in the order added.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // d_2.c is asked about the same params twice, here and for the finalization flag below.
        // When it is true, DefaultSensorState goes first in the set.
        if (com.bumptech.glide.d_2.c(params)) {
            linkedHashSet.add(DefaultSensorState.INSTANCE);
        }
        // params.locationRequest.highAccuracy picks between two LocationConfiguration calls. True
        // gives zeros with 511. False gives 0.016667, 105, 0.1, 0.016667 and 488.
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, new CollectorRequest[]{new ActivityRecognitionConfig(true, 1), DefaultRequest.INSTANCE, new GeofenceConfiguration(), params.locationRequest.highAccuracy ? new LocationConfiguration(0.0d, 0, 0.0d, 0.0d, 511) : new LocationConfiguration(0.016667d, 105, 0.1d, 0.016667d, 488), new ScreenConfiguration(false, 7), DefaultFilter.INSTANCE, DefaultConfiguration.DEFAULT, new SensorDefaultsConfiguration(), new NetworkConfiguration(), new WifiScanListTupleConfiguration()});
        // The machine gets only what filterSensors returns from the full set and the checker, not
        // the set built above.
        Set<CollectorRequest> filterSensors = SensorFilter.filterSensors(linkedHashSet, this.sensorChecker);
        boolean isGeofencingEnabled = com.bumptech.glide.d_2.c(params);
        DownsamplingConfiguration downsamplingConfiguration = new DownsamplingConfiguration(0.0d, false, false, 3327);
        // Gets the same d_2.c answer that decided DefaultSensorState above.
        DataFinalizationConfig dataFinalizationConfig = new DataFinalizationConfig(isGeofencingEnabled);
        // The name and descriptor strings describe nextState(BaseData) returning StateTransition.
        // Keep them in step if that method's name or signature changes.
        NextStateReference actionProvider = new NextStateReference(1, this, GeofencingStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
        // The sensor-state set is fixed and does not depend on params. Only the request set, the
        // finalization flag and params itself vary between machines.
        return new StateMachine("UBI_GEOFENCING", filterSensors, CoroutineHelpers.asSet(new SensorState[]{DefaultSensorSampler.INSTANCE, downsamplingConfiguration, IdleState2.INSTANCE, dataFinalizationConfig, DefaultSensorStateHolder.INSTANCE, SleepState.INSTANCE, RunningState.INSTANCE, new PowerConfig(0, false, 6)}), params, false, false, false, actionProvider);
    }

    /**
     * UBI_GEOFENCING: leaving the geofence or an automotive activity starts the check whether the
     * phone moves in a vehicle. The state's machine calls this for each datum that arrives in it;
     * null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // GeofenceData is tested first. A geofence datum therefore always gives the reason
        // "Geofence exit", even if StateRules.automotive would also accept it.
        if (data instanceof GeofenceData) {
            return StateRules.to(DrivingState3.UBI_MOVING, "Geofence exit");
        }
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.UBI_MOVING, "Automotive activity");
        }
        return null;
    }
}
