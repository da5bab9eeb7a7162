/*
 * Builds the "UBI_COOLDOWN" StateMachine and supplies the rule it uses to leave that state. create
 * reads the current RecordingConfiguration and gathers collector requests into an ordered set. It
 * passes that set through DurationFactory's SDK and recording-configuration steps and
 * com.bumptech.glide.c_2.l, then filters it with FilterUtils.applySensorCheck. The result is
 * paired with a fixed list of SensorState objects and a bound reference to nextState. The call
 * com.bumptech.glide.d_2.c(params) is made three times and steers three choices: an extra
 * accelerometer request, the downsampling rate and the DataFinalizationConfig flag.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.NextStateReference;

import filtering.FilterUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CooldownStateFactory implements StateFactory {
    /**
     * Read once per create call; its RecordingConfiguration is used twice, once in DurationFactory
     * and once in com.bumptech.glide.c_2.l.
     */
    public final ConfigProvider3 configProvider;
    /**
     * Fed to DurationFactory.withSdkConfiguration, which is the first step applied to the raw
     * request set.
     */
    public final ConfigFlowSource sdkConfiguration;
    /**
     * Used by FilterUtils.applySensorCheck, the last step before the requests reach the
     * StateMachine.
     */
    public final SensorChecker sensorChecker;

    public CooldownStateFactory(SensorChecker sensorChecker, ConfigProvider3 configProvider, ConfigFlowSource sdkConfiguration) {
        Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        Intrinsics.checkNotNullParameter(configProvider, "currentConfigProvider");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sensorChecker = sensorChecker;
        this.configProvider = configProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public StateMachine create(StateConfigParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Kept in a local so both merge steps below receive the same configuration object.
        RecordingConfiguration recordingConfiguration = this.configProvider.getConfig();

        // LinkedHashSet keeps insertion order and keeps only the first of any equal requests, so
        // the accelerometer request, when added, comes first.
        LinkedHashSet requests = new LinkedHashSet();
        // When this is true, a 50 Hz AccelerometerConfiguration joins the requests. When it is
        // false, the set holds only the twenty fixed requests below.
        if (com.bumptech.glide.d_2.c(params)) {
            double hz = 50.0;
            AccelerometerConfiguration configuration = new AccelerometerConfiguration(hz);
            requests.add(configuration);
        }

        ActivityRecognitionConfig activityRecognitionConfig = new ActivityRecognitionConfig(false, 3);
        LocationConfiguration locationConfiguration = new LocationConfiguration(0.0, 0, 0.0, 0.0, 0x1ff);
        MagnetometerConfiguration magnetometerConfiguration = new MagnetometerConfiguration(9.0D);
        PhoneConfiguration phoneConfiguration = new PhoneConfiguration();
        GyroscopeConfiguration gyroConfiguration = new GyroscopeConfiguration(50.0D);
        QuaternionRotationConfiguration quaternionRotationConfiguration = new QuaternionRotationConfiguration(9.0D);
        ScreenConfiguration screenConfiguration = new ScreenConfiguration(true, 6);
        UserAccelerationConfiguration userAccelerationConfiguration = new UserAccelerationConfiguration(9.0D);
        TelephoneTupleConfiguration telephoneTupleConfiguration = new TelephoneTupleConfiguration();
        UiTupleConfiguration uiTupleConfiguration = new UiTupleConfiguration();
        AudioStatePollConfiguration audioStatePollConfiguration = new AudioStatePollConfiguration();
        BatteryConfiguration batteryConfiguration = new BatteryConfiguration();
        WifiScanConfiguration wifiScanConfiguration = new WifiScanConfiguration();
        LocationTupleConfiguration locationTupleConfiguration = new LocationTupleConfiguration(0x1ff);
        BluetoothConfiguration bluetoothConfiguration = new BluetoothConfiguration();
        SamplingConfiguration samplingConfiguration = new SamplingConfiguration(0.1D);
        ActivityConfiguration activityConfiguration = new ActivityConfiguration();
        WifiScanListTupleConfiguration wifiScanListTupleConfiguration = new WifiScanListTupleConfiguration();
        // Twenty requests, two of them shared singletons (DefaultFilter.INSTANCE and
        // DefaultConfiguration.DEFAULT); addAll copies them in array order after any accelerometer
        // request.
        CollectorRequest[] collectorRequests = new CollectorRequest[]{activityRecognitionConfig, locationConfiguration, magnetometerConfiguration, phoneConfiguration, gyroConfiguration, quaternionRotationConfiguration, screenConfiguration, DefaultFilter.INSTANCE, userAccelerationConfiguration, telephoneTupleConfiguration, uiTupleConfiguration, audioStatePollConfiguration, batteryConfiguration, DefaultConfiguration.DEFAULT, wifiScanConfiguration, locationTupleConfiguration, bluetoothConfiguration, samplingConfiguration, activityConfiguration, wifiScanListTupleConfiguration};
        CollectionsKt.addAll(requests, collectorRequests);

        // Applied inside out: the SDK configuration first, then the recording configuration, then
        // com.bumptech.glide.c_2.l with that same recording configuration.
        Set mergedRequests = com.bumptech.glide.c_2.l(DurationFactory
                        .withRecordingConfiguration(DurationFactory.withSdkConfiguration(requests, this.sdkConfiguration), recordingConfiguration)
                , recordingConfiguration);

        // Filtering happens only after merging, so the SensorChecker judges the merged requests;
        // this filtered set is what the StateMachine receives.
        Set hzPlusSdkFiltered = FilterUtils.applySensorCheck(mergedRequests, this.sensorChecker);

        // Cooldown-only state: DrivingStateFactory2 builds its state set without this
        // IdleTimerState and without FallbackSensorState.
        IdleTimerState idleTimerState = new IdleTimerState(0.0F, false, false, false, 180L, 30);
        DefaultSensorSampler sampler = DefaultSensorSampler.INSTANCE;

        double sampleHz;
        // Same condition as the accelerometer request. When true, downsampling runs at 50.0, that
        // request's rate. When false, it runs at 9.0, the rate used by the magnetometer,
        // quaternion and user-acceleration requests.
        if (com.bumptech.glide.d_2.c(params)) {
            sampleHz = 50.0;
        } else {
            sampleHz = 9.0;
        }

        DownsamplingConfiguration downsamplingConfiguration = new DownsamplingConfiguration(sampleHz, true, true, 3326);
        // Ten states in this order; the DataFinalizationConfig flag comes from a third call of the
        // same params check.
        Set sensorStates = SensorStateSetFactory.toSet(new SensorState[]{idleTimerState, sampler, downsamplingConfiguration, LocationDefaults.instance, IdleState2.INSTANCE, new DataFinalizationConfig(com.bumptech.glide.d_2.c(params)), DefaultSensorStateHolder.INSTANCE, FallbackSensorState.INSTANCE, RunningState.INSTANCE, new ActivityState(1, false, 6)});

        // Bound reference to this.nextState. The name and descriptor string describe nextState
        // taking BaseData and returning StateTransition, so they must be kept in step if that
        // method is renamed or its types change.
        NextStateReference stateRef = new NextStateReference(1, this, CooldownStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
        // Unlike DrivingStateFactory2, the third flag is true and the last argument is the
        // nextState reference rather than ExternalDrivingTransition.INSTANCE.
        StateMachine stateMachine = new StateMachine("UBI_COOLDOWN", hzPlusSdkFiltered, sensorStates, params, true, true, true, stateRef);
        return stateMachine;
    }

    /**
     * UBI_COOLDOWN: an automotive activity resumes the drive; walking, running or the state's timeout
     * end it, and the mode goes back to its first state. The state's machine calls this for each
     * datum that arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // Checks run in order, so a datum that StateRules treats as both automotive and on foot
        // resumes driving. A timeout counts only when neither activity check matches.
        if (StateRules.automotive(data)) {
            return StateRules.to(DrivingState3.UBI_DRIVING, "Automotive activity");
        }
        if (StateRules.onFoot(data)) {
            return StateRules.driveEnded(DrivingState3.UBI, "On foot");
        }
        if (data instanceof StateTimeoutData) {
            return StateRules.driveEnded(DrivingState3.UBI, "Cooldown timeout");
        }
        return null;
    }
}
