/*
 * Builds the NOLO_COOLDOWN state machine and supplies its transition rule. create reads the
 * current recording configuration, runs a fixed set of collector requests through the
 * configuration steps and the sensor availability filter, pairs them with seven sensor states and
 * the caller's params, and wires in nextState as the function the machine calls for each datum.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.NextStateReference;

import java.util.Set;

public final class StateMachineProvider implements StateFactory {
    public final SensorChecker sensorChecker;
    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;

    public StateMachineProvider(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        super();
        this.sensorChecker = sensorChecker;
        this.currentConfigProvider = currentConfigProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final StateMachine create(StateConfigParams params) {
        RecordingConfiguration config = this.currentConfigProvider.getConfig();
        BatteryConfiguration configB = new BatteryConfiguration();
        // Inner to outer, the three requests go through applyConfig and withSdkConfiguration, then
        // one more step taking config, and filterAvailable finally narrows them against the sensor
        // checker.
        Set set0 = availability.SensorAvailability.filterAvailable(com.bumptech.glide.c_2.l(SupportFunctions.withSdkConfiguration(RequestConfigurator.applyConfig(SetUtils.setOf(new CollectorRequest[]{DefaultFilter.INSTANCE, DefaultConfiguration.DEFAULT, configB}), config), this.sdkConfiguration, false), config), this.sensorChecker);
        ParameterizedState parameterizedState = new ParameterizedState(0.0F, false, false, false, 320L, 30);
        FlagState flagState = new FlagState(false);
        LevelState levelState = new LevelState(1, false, 2);
        Set set4 = SetUtils.setOf(new SensorState[]{parameterizedState, PassiveState.INSTANCE, NeutralState.INSTANCE, HeldState.INSTANCE, flagState, StandbyState.INSTANCE, levelState});
        // Binds this object's nextState as the transition callback; the name and descriptor
        // strings describe that method and need to change with it.
        NextStateReference nextState = new NextStateReference(1, this, StateMachineProvider.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
        return new StateMachine("NOLO_COOLDOWN", set0, set4, params, false, true, true, nextState);
    }

    /**
     * NOLO_COOLDOWN: an automotive activity resumes the drive; walking, running or the state's
     * timeout end it and the phone is still again. The state's machine calls this for each datum that
     * arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // Rules run in priority order, so a datum that counts as automotive resumes driving even
        // if it would also count as on foot.
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.NOLO_DRIVING, "Automotive activity");
        }
        if (StateRules.onFoot(data)) {
            return StateRules.driveEnded(DrivingState3.NOLO_STILL, "On foot");
        }
        // A timeout reaches the same still state as walking, only with a different reason.
        if (data instanceof StateTimeoutData) {
            return StateRules.driveEnded(DrivingState3.NOLO_STILL, "Cooldown timeout");
        }
        return null;
    }
}
