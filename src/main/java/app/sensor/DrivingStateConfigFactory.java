/*
 * Builds the state machine for the UBI_DRIVING state from three parts. The first is a set of
 * collector requests, given intervals from the SDK and recording configurations and then kept only
 * where the sensor checker allows. The second is a fixed set of sampled states. The third is a
 * reference to nextState as the transition rule. The machine then calls nextState for each datum
 * and moves to UBI_COOLDOWN when the user is on foot or the state times out.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.NextStateReference;

import java.util.LinkedHashSet;
import java.util.Set;

import filters.SensorAvailability;
import kotlin.collections.CollectionsKt;

public final class DrivingStateConfigFactory implements StateFactory {

    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;
    public final SensorChecker sensorChecker;

    public DrivingStateConfigFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        Checks.checkParameter(sensorChecker, "sensorChecker");
        Checks.checkParameter(currentConfigProvider, "currentConfigProvider");
        Checks.checkParameter(sdkConfiguration, "sdkConfiguration");
        this.sensorChecker = sensorChecker;
        this.currentConfigProvider = currentConfigProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final StateMachine create(StateConfigParams stateConfigParams) {
        Checks.checkParameter(stateConfigParams, "params");
        // Read once per create call, so the interval steps below all use the same recording
        // configuration.
        RecordingConfiguration config = this.currentConfigProvider.getConfig();
        // A LinkedHashSet keeps the requests in insertion order and drops any request equal to one
        // already added.
        LinkedHashSet mutableSetOf = new LinkedHashSet();
        // The accelerometer request is added only when d_2.c holds for the params. The same check
        // picks 50.0 over 9.0 for downsampling and sets the finalization flag below.
        if (com.bumptech.glide.d_2.c(stateConfigParams)) {
            mutableSetOf.add(new AccelerometerConfiguration(50.0d));
        }
        CollectionsKt.addAll(mutableSetOf, new CollectorConfiguration[]{new ActivityRecognitionConfig(false, 3), new LocationConfiguration(0.0d, 0, 0.0d, 0.0d, 511), new MagnetometerConfiguration(9.0d), new PhoneConfiguration(), new GyroscopeConfiguration(50.0d), new QuaternionRotationConfiguration(9.0d), new ScreenConfiguration(true, 6), DefaultFilter.INSTANCE, new UserAccelerationConfiguration(9.0d), new TelephoneTupleConfiguration(), new UiTupleConfiguration(), new AudioStatePollConfiguration(), new BatteryConfiguration(), DefaultConfiguration.DEFAULT, new BasicTupleConfiguration(), new LocationTupleConfiguration(511), new PlainTupleConfiguration(), new ThresholdConfiguration(0.1d), new SimpleTupleConfiguration(), new WifiScanListTupleConfiguration()});
        ConfigFlowSource sdkConfig = this.sdkConfiguration;
        // Three steps run in sequence, each taking the previous step's set: SDK-configuration
        // intervals first, then recording-configuration intervals, then c_2.l with the same
        // recording configuration.
        Set intervals = com.bumptech.glide.c_2.l(DurationFactory.withRecordingConfiguration(DurationFactory.withSdkConfiguration(mutableSetOf, sdkConfig), config), config);
        // Only entries the sensor checker accepts survive, so a request for a sensor it rejects
        // never reaches the machine.
        Set enabledSensors = SensorAvailability.retainAvailable(intervals, this.sensorChecker);
        Set sampledStates = CoreFactories.setOf(new SensorState[]{
                new CollectionWindowState(50.0f, true, false, false, 60L, 28),
                DefaultSensorSampler.INSTANCE,
                new DownsamplingConfiguration(com.bumptech.glide.d_2.c(stateConfigParams) ? 50.0d : 9.0d, true, true, 3326),
                LocationDefaults.instance,
                IdleState2.INSTANCE,
                new DataFinalizationConfig(com.bumptech.glide.d_2.c(stateConfigParams)),
                DefaultSensorStateHolder.INSTANCE,
                DefaultTransitionState.INSTANCE,
                RunningState.INSTANCE,
                new CounterState(1, false, 6)
        });
        // The name and JVM signature string describe nextState. They must stay in step with that
        // method's name, parameter type and return type.
        NextStateReference nextStateReference = new NextStateReference(1, this, DrivingStateConfigFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
        // The machine gets the filtered collectors, the sampled states and the original params
        // unchanged.
        return new StateMachine("UBI_DRIVING", enabledSensors, sampledStates, stateConfigParams, true, true, true, nextStateReference);
    }

    /**
     * UBI_DRIVING: walking, running or the state's timeout start the cooldown. The state's machine
     * calls this for each datum that arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // Both checks lead to UBI_COOLDOWN, so their order only decides which reason string is
        // reported if a datum matches both.
        if (StateRules.onFoot(data)) {
            return StateRules.to(DrivingState3.UBI_COOLDOWN, "On foot");
        }
        if (data instanceof StateTimeoutData) {
            return StateRules.to(DrivingState3.UBI_COOLDOWN, "Driving timeout");
        }
        return null;
    }
}
