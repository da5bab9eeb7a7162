/*
 * Builds the UBI_MOVING state machine. create lists eighteen collector requests and picks the
 * location request from the params. It passes them through the SDK and recording configuration
 * steps and the sensor checker. It then fills ten state behaviours; the timeout and sensor
 * collection behaviours depend on SDK configuration values read at build time. nextState, reached
 * through a reference object, decides the transitions.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.UbiMovingNextStateReference;

import configmap.ConfigMaps;

import engine.EngineUtils;

import java.util.Map;
import java.util.Set;

import app.sensor.p2_2;

public final class UbiMovingStateFactory implements StateFactory {
    public final SensorChecker sensorChecker;
    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;

    public UbiMovingStateFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentConfigProvider, "currentConfigProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sensorChecker = sensorChecker;
        this.currentConfigProvider = currentConfigProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final StateMachine create(StateConfigParams stateConfigParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateConfigParams, "params");
        // When the params ask for the default location, the location request has zero rates and
        // code 511; otherwise it takes the non-zero values shown with code 488.
        Set requests = SetFactory.of(new CollectorRequest[]{new AccelerometerConfiguration(50.0d), new ActivityRecognitionConfig(false, 3), DefaultRequest.INSTANCE, new GeofenceConfiguration(), stateConfigParams.locationRequest.useDefaultLocation ? new LocationConfiguration(0.0d, 0, 0.0d, 0.0d, 511) : new LocationConfiguration(0.016667d, 105, 0.1d, 0.016667d, 488), new PhoneConfiguration(), new QuaternionRotationConfiguration(9.0d), new SampledSensorConfiguration(50.0d), new ScreenConfiguration(true, 6), DefaultSensorState.INSTANCE, DefaultFilter.INSTANCE, DefaultConfiguration.INSTANCE, new DrivingStateConfiguration(), new ExtraTupleConfiguration(), new RateTupleConfiguration(0.016667d), new StatusTupleConfiguration(), new WifiScanListTupleConfiguration(), new BatteryConfiguration()});
        ConfigFlowSource sdkConfiguration = this.sdkConfiguration;
        Set supportedRequests = EngineUtils.filterSupported(com.bumptech.glide.c_2.l(DurationFactory.withSdkConfiguration(requests, sdkConfiguration), this.currentConfigProvider.getConfig()), this.sensorChecker);
        // Sized to exactly ten and every slot from 0 to 9 is filled below, so adding a behaviour
        // means growing the array as well.
        SensorState[] states = new SensorState[10];
        Map config = (Map) sdkConfiguration.observe().getValue();
        // Throws if the configuration flow currently holds null, before any key is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "<this>");
        Integer timeoutSeconds = p2_2.o(config.get("ubi_moving_state_timeout_seconds"));
        // A null parse result falls back to 180, the value the NOLO factory hard-codes; a parsed
        // 300, for example, widens to a timeout of 300.
        long timeout = timeoutSeconds != null ? timeoutSeconds.intValue() : 180L;
        states[0] = new MovingTimeoutConfig(0.0f, false, false, true, timeout, 22);
        states[1] = DefaultSensorSampler.INSTANCE;
        states[2] = new DownsamplingConfiguration(50.0d, false, true, 3326);
        states[3] = IdleState2.INSTANCE;
        states[4] = LocationDefaults.instance;
        states[5] = new DataFinalizationConfig(true);
        states[6] = DefaultSensorStateHolder.INSTANCE;
        states[7] = DefaultStateConfig.INSTANCE;
        states[8] = RunningState.INSTANCE;
        // The map is read from the flow again here. Only a true result gives
        // SensorCollectionConfig a first argument of 1; null or false gives 0.
        Boolean collectionEnabled = ConfigMaps.getBoolean((Map) sdkConfiguration.observe().getValue(), "filterengine_sensor_collection_in_moving_enabled");
        states[9] = collectionEnabled != null && collectionEnabled.booleanValue() ? new SensorCollectionConfig(1, false, 6) : new SensorCollectionConfig(0, false, 6);
        // The flags false, true, true match the NOLO moving machine; the reference object lets the
        // machine call nextState on this factory instance.
        return new StateMachine("UBI_MOVING", supportedRequests, SetFactory.of(states), stateConfigParams, false, true, true, new UbiMovingNextStateReference(1, this, UbiMovingStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0));
    }

    /**
     * UBI_MOVING: an automotive activity starts the warmup of a drive; walking, running or the
     * state's timeout end the check, and the mode goes back to its first state. The state's machine
     * calls this for each datum that arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // Checks run in order, so a datum the automotive test accepts goes to warmup even if a
        // later test would also match; timeouts are handled after both activity checks.
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.UBI_WARMUP, "Automotive activity");
        }
        if (StateRules.onFoot(data)) {
            return StateRules.to(DrivingState3.UBI, "On foot");
        }
        if (data instanceof StateTimeoutData) {
            return StateRules.to(DrivingState3.UBI, "Moving timeout");
        }
        return null;
    }
}
