/*
 * Builds the state machine for the UBI_REQUESTING state: it gathers a fixed set of collector
 * requests, keeps only those the device's SensorChecker supports, pairs them with a fixed set of
 * sensor states and the caller's parameters, and binds nextState as the transition rule.
 * Transitions are then decided one datum at a time by nextState.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;

import com.dratetec.mobilesdk.sensorengine.internal.BoundFunctionReference;

import java.util.Set;

import filtering.CollectorFilter;
import kotlin.jvm.internal.Intrinsics;

public final class UbiRequestingStateFactory implements StateFactory {
    public final GeofenceLocationHolder geofenceLocationHolder;
    public final SensorChecker sensorChecker;

    public UbiRequestingStateFactory(SensorChecker sensorChecker, GeofenceLocationHolder geofenceLocationHolder) {
        Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        Intrinsics.checkNotNullParameter(geofenceLocationHolder, "geofenceLocationHolder");
        this.sensorChecker = sensorChecker;
        this.geofenceLocationHolder = geofenceLocationHolder;
    }

    @Override
    public final StateMachine create(StateConfigParams stateConfigParams) {
        Intrinsics.checkNotNullParameter(stateConfigParams, "params");
        ActivityRecognitionConfig activityRecognitionConfig = new ActivityRecognitionConfig(true, 1);
        LocationConfiguration locationConfiguration = new LocationConfiguration(0.0d, 0, 0.0d, 0.0d, 511);
        ScreenConfiguration screenConfiguration = new ScreenConfiguration(false, 7);
        StandardCollectorRequest standardCollectorRequest = new StandardCollectorRequest();
        BasicCollectorRequest basicCollectorRequest = new BasicCollectorRequest();
        WifiScanListTupleConfiguration wifiScanListTupleConfiguration = new WifiScanListTupleConfiguration();
        SensorChecker checker = this.sensorChecker;
        // Eight requests are offered; CollectorFilter.retainSupported drops those the
        // SensorChecker does not support, so the machine may run with fewer collectors.
        CollectorRequest[] collectorRequests = {activityRecognitionConfig, locationConfiguration, screenConfiguration, DefaultFilter.INSTANCE, DefaultConfiguration.DEFAULT, standardCollectorRequest, basicCollectorRequest, wifiScanListTupleConfiguration};
        Set set = CollectorFilter.retainSupported(Sets.of(collectorRequests), checker);
        DownsamplingConfiguration downsamplingConfiguration = new DownsamplingConfiguration(0.0d, false, false, 3327);
        // The result of d_2.c on the parameters sets the DataFinalizationConfig flag.
        boolean finalizeData = com.bumptech.glide.d_2.c(stateConfigParams);
        // Arguments go in the order name, supported collectors, sensor states, params, three
        // booleans and the transition function; the booleans are positional, so reordering them
        // compiles but changes behaviour. The BoundFunctionReference carries nextState's name and
        // JVM descriptor as strings, which must be updated if nextState is renamed or its
        // signature changes.
        StateMachine stateMachine = new StateMachine(
                "UBI_REQUESTING",
            set,
            Sets.of(new SensorState[]{
                DefaultSensorSampler.INSTANCE,
                downsamplingConfiguration,
                IdleState2.INSTANCE,
                new DataFinalizationConfig(finalizeData),
                DefaultSensorStateHolder.INSTANCE,
                SharedSensorState.INSTANCE,
                RunningState.INSTANCE,
                new ParameterizedSensorState(0, false, 6)
            }),
            stateConfigParams,
            false,
            true,
            true,
            new BoundFunctionReference(1, this, UbiRequestingStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0));
        return stateMachine;
    }

    /**
     * UBI_REQUESTING: without a geofence, an automotive activity starts the check whether the phone
     * moves in a vehicle. The state's machine calls this for each datum that arrives in it; null
     * keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // StateRules.automotive is the only check; any other datum returns null, and the
        // transition carries the reason text Automotive activity.
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.UBI_MOVING, "Automotive activity");
        }
        return null;
    }
}
