/*
 * Builds the "EXT_DRIVING" StateMachine. create gathers the same twenty collector requests as
 * CooldownStateFactory but never adds an accelerometer request. It then runs them through
 * DurationFactory's SDK and recording-configuration steps, com.bumptech.glide.c_2.l and
 * FilterUtils.applySensorCheck, in that order. The machine gets eight SensorState objects, with
 * downsampling fixed at 9.0 and the finalization flag false. Its last argument is
 * ExternalDrivingTransition.INSTANCE rather than a reference to a nextState method.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ExternalDrivingTransition;

import filtering.FilterUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DrivingStateFactory2 implements StateFactory {
    /**
     * Queried once per create; its configuration is used in two of the merge steps.
     */
    public final ConfigProvider3 configProvider;
    public final ConfigFlowSource sdkConfiguration;
    public final SensorChecker sensorChecker;

    public DrivingStateFactory2(SensorChecker sensorChecker, ConfigProvider3 configProvider, ConfigFlowSource sdkConfiguration) {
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
        // Read once so the DurationFactory step and com.bumptech.glide.c_2.l receive the same
        // configuration object.
        RecordingConfiguration recordingConfiguration = this.configProvider.getConfig();

        // Ordered set: requests keep array order, and equal requests are kept once.
        LinkedHashSet requests = new LinkedHashSet();
        ActivityRecognitionConfig activityRecognitionConfig = new ActivityRecognitionConfig(false, 3);
        LocationConfiguration locationConfiguration = new LocationConfiguration(0.0D, 0, 0.0D, 0.0D, 0x1ff);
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
        CollectorRequest[] collectorRequests = new CollectorRequest[]{activityRecognitionConfig, locationConfiguration, magnetometerConfiguration, phoneConfiguration, gyroConfiguration, quaternionRotationConfiguration, screenConfiguration, DefaultFilter.INSTANCE, userAccelerationConfiguration, telephoneTupleConfiguration, uiTupleConfiguration, audioStatePollConfiguration, batteryConfiguration, DefaultConfiguration.DEFAULT, wifiScanConfiguration, locationTupleConfiguration, bluetoothConfiguration, samplingConfiguration, activityConfiguration, wifiScanListTupleConfiguration};
        CollectionsKt.addAll(requests, collectorRequests);

        // Nesting order matters: the SDK configuration is applied first, then the recording
        // configuration, then com.bumptech.glide.c_2.l.
        Set mergedRequests = com.bumptech.glide.c_2.l(DurationFactory
                        .withRecordingConfiguration(DurationFactory.withSdkConfiguration(requests, this.sdkConfiguration), recordingConfiguration)
                , recordingConfiguration);

        // Filtering comes last, so the SensorChecker judges the merged requests; only this
        // filtered set reaches the StateMachine.
        Set filteredRequests = FilterUtils.applySensorCheck(mergedRequests, this.sensorChecker);

        // Fixed at 9.0, the value the cooldown factory uses when its params check is false; this
        // factory has no 50.0 case.
        DownsamplingConfiguration downsamplingConfiguration = new DownsamplingConfiguration(9.0D, true, true, 3326);
        DataFinalizationConfig dataFinalizationConfig = new DataFinalizationConfig(false);
        ActivityState activityState = new ActivityState(1, false, 6);
        // Eight states, without the IdleTimerState and FallbackSensorState that the cooldown
        // machine adds.
        Set sensorStates = SensorStateSetFactory.toSet(new SensorState[]{DefaultSensorSampler.INSTANCE, downsamplingConfiguration, LocationDefaults.instance, IdleState2.INSTANCE, dataFinalizationConfig, DefaultSensorStateHolder.INSTANCE, RunningState.INSTANCE, activityState});
        ExternalDrivingTransition postHook = ExternalDrivingTransition.INSTANCE;
        // The third flag is false where the cooldown machine passes true.
        StateMachine stateMachine = new StateMachine("EXT_DRIVING", filteredRequests, sensorStates, params, true, true, false, postHook);
        return stateMachine;
    }
}
