/*
 * Builds the NOLO_MOVING state machine. create reads the current recording configuration and
 * starts from a fixed set of collector requests plus a battery request. The set is passed through
 * recording and SDK configuration helpers, and filterSupported keeps only what the sensor checker
 * accepts. That set is paired with fixed state behaviours, the caller's params and three flags. A
 * reference object lets the machine call nextState on this factory.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.NoloMovingNextStateReference;

import engine.EngineUtils;

import app.sensor.p2_2;

public final class MovingStateFactory implements StateFactory {
    public final SensorChecker sensorChecker;
    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;

    public MovingStateFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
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
        // Read once per create call, so a built machine keeps the configuration that was current
        // at build time; the same value feeds two steps of the request pipeline.
        RecordingConfiguration recordingConfiguration = this.currentConfigProvider.getConfig();
        BatteryConfiguration batteryConfiguration = new BatteryConfiguration();
        // Requests are processed innermost first: the fixed set, then the recording configuration
        // step, the SDK configuration step, a further helper step, and finally the
        // supported-sensor filter. The MovingTimeoutConfig here carries a fixed timeout of 180.
        return new StateMachine("NOLO_MOVING", EngineUtils.filterSupported(com.bumptech.glide.c_2.l(p2_2.h(DurationFactory.withRecordingConfiguration(SetFactory.of(new CollectorRequest[]{DefaultSensorState.INSTANCE, DefaultFilter.INSTANCE, DefaultConfiguration.INSTANCE, batteryConfiguration}), recordingConfiguration), this.sdkConfiguration, false), recordingConfiguration), this.sensorChecker), SetFactory.of(new SensorState[]{new MovingTimeoutConfig(0.0f, false, false, true, 180L, 22), DefaultSensorSampler.INSTANCE, LocationDefaults.instance, IdleState2.INSTANCE, new DataFinalizationConfig(false), DefaultStateConfig.INSTANCE, new SensorCollectionConfig(1, false, 2)}), stateConfigParams, false, true, true, new NoloMovingNextStateReference(1, this, MovingStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0));
    }

    /**
     * NOLO_MOVING: an automotive activity starts a drive; walking, running or the state's timeout
     * bring the phone back to still. The state's machine calls this for each datum that arrives in
     * it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // The tests run in order, so a datum the automotive test accepts goes to driving even if a
        // later test would also match; a timeout is handled only after both activity tests.
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.NOLO_DRIVING, "Automotive activity");
        }
        if (StateRules.onFoot(data)) {
            return StateRules.to(DrivingState3.NOLO_STILL, "On foot");
        }
        if (data instanceof StateTimeoutData) {
            return StateRules.to(DrivingState3.NOLO_STILL, "Moving timeout");
        }
        return null;
    }
}
