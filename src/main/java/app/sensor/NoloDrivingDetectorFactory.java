/*
 * Builds the state machine for the NOLO_DRIVING state. create reads the current recording
 * configuration, derives a set of collector requests from it and from the SDK configuration,
 * passes that set through SensorRequests.filterAvailable with the sensor checker, pairs the result
 * with a fixed set of sensor states, and gives the machine a reference to nextState, which decides
 * the move to NOLO_COOLDOWN. Each create call builds a fresh machine, while the three injected
 * dependencies are shared by all of them.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.NextStateReference;

import java.util.Set;

public final class NoloDrivingDetectorFactory implements StateFactory {
    public final SensorChecker sensorChecker;
    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;

    public NoloDrivingDetectorFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        Checks.checkParameter(sensorChecker, "sensorChecker");
        Checks.checkParameter(currentConfigProvider, "currentConfigProvider");
        Checks.checkParameter(sdkConfiguration, "sdkConfiguration");
        this.sensorChecker = sensorChecker;
        this.currentConfigProvider = currentConfigProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final StateMachine create(StateConfigParams params) {
        Checks.checkParameter(params, "params");
        // The configuration is read once per call, so a machine's requests reflect the
        // configuration at the time it was created.
        RecordingConfiguration recordingConfiguration_ = this.currentConfigProvider.getConfig();
        DefaultFilter defaultFilter_ = DefaultFilter.INSTANCE;
        DefaultConfiguration defaultConfiguration_ = DefaultConfiguration.DEFAULT;
        BatteryConfiguration batteryConfiguration_ = new BatteryConfiguration();
        Set configEntriesSet_ = CollectionUtils.setOf(new CollectorRequest[]{defaultFilter_, defaultConfiguration_, batteryConfiguration_});
        Set combinedCollectorRequestSet_ = DurationFactory.addConfiguredRequests(configEntriesSet_, recordingConfiguration_);
        Set combinedSensorsSet_ = Checks.applySdkConfiguration(combinedCollectorRequestSet_, this.sdkConfiguration, false);
        Set finalSet_ = com.bumptech.glide.c_2.l(combinedSensorsSet_, recordingConfiguration_);
        // Running this step last means it sees the requests added by every earlier step.
        Set sensorStateSet_ = requests.SensorRequests.filterAvailable(finalSet_, this.sensorChecker);
        LocationSensorState locationState_ = new LocationSensorState(0.0f, false, true, false, 60L, 26);
        DataFinalizationConfig dataFinalizationConfig_ = new DataFinalizationConfig(false);
        SensorSamplingState samplingState_ = new SensorSamplingState(1, false, 2);
        // Unlike the requests, these states do not depend on the configuration.
        Set states = CollectionUtils.setOf(new SensorState[]{locationState_, DefaultSensorSampler.INSTANCE, LocationDefaults.instance, IdleState2.INSTANCE, dataFinalizationConfig_, PassiveSensorState.INSTANCE, samplingState_});
        // This descriptor string must keep naming nextState's parameter and return types if that
        // method's signature changes.
        NextStateReference nextStateReference = new NextStateReference(1, this, NoloDrivingDetectorFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
        return new StateMachine("NOLO_DRIVING", sensorStateSet_, states, params, false, true, true, nextStateReference);
    }

    /**
     * NOLO_DRIVING: walking, running or the state's timeout start the cooldown. The state's
     * machine calls this for each datum that arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // The on-foot rule is checked before the timeout rule, so a datum matching both records
        // the reason On foot.
        if (StateRules.onFoot(data)) {
            return StateRules.to(DrivingState3.NOLO_COOLDOWN, "On foot");
        }
        if (data instanceof StateTimeoutData) {
            return StateRules.to(DrivingState3.NOLO_COOLDOWN, "Driving timeout");
        }
        return null;
    }
}
