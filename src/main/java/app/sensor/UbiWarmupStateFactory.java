/*
 * Builds the UBI_WARMUP state machine on each create call. It reads the current
 * RecordingConfiguration, collects feature requests in insertion order and narrows them in four
 * steps: SDK configuration, two steps that take the current configuration, then device support
 * through sensorChecker. One test on params picks the optional accelerometer request, the
 * downsampling rate and the data-validation flag, and nextState decides when warmup ends.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateTimeoutData;

import com.dratetec.mobilesdk.sensorengine.internal.UbiWarmupNextStateRef;

import java.util.LinkedHashSet;
import java.util.Set;

import sensors.SensorAvailability;

public final class UbiWarmupStateFactory implements StateFactory {

  public final SensorChecker sensorChecker;
  public final ConfigProvider3 currentConfigProvider;
  public final ConfigFlowSource sdkConfiguration;

  public UbiWarmupStateFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
    Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
    Intrinsics.checkNotNullParameter(currentConfigProvider, "currentConfigProvider");
    Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
    this.sensorChecker = sensorChecker;
    this.currentConfigProvider = currentConfigProvider;
    this.sdkConfiguration = sdkConfiguration;
  }

  @Override
  public final StateMachine create(StateConfigParams params) {
    Intrinsics.checkNotNullParameter(params, "params");

    // Read once per create; the same object feeds both narrowing steps that take the current
    // configuration, so they agree within one machine.
    RecordingConfiguration sdkCollectorConfig =
        this.currentConfigProvider.getConfig();

    // LinkedHashSet keeps insertion order, so the accelerometer request, when present, comes
    // first, and equal requests collapse to one.
    LinkedHashSet featureRequests = new LinkedHashSet<>();
    // This params test is repeated for the rate and the data-validation flag. Example: when it
    // returns true, the 50.0 accelerometer request is added, the downsampling rate is 50.0 and
    // DataFinalizationConfig gets true; when false, there is no accelerometer request, the rate is
    // 9.0 and the flag is false.
    if (com.bumptech.glide.d_2.c(params)) {
      featureRequests.add(new AccelerometerConfiguration(50.0));
    }

    ActivityRecognitionConfig activityRecognitionConfig = new ActivityRecognitionConfig(false, 3);
    LocationConfiguration locationConfiguration = new LocationConfiguration(0.0, 0, 0.0, 0.0, 511);
    MagnetometerConfiguration magnetometerConfiguration =
        new MagnetometerConfiguration(9.0);
    PhoneConfiguration phoneState = new PhoneConfiguration();
    GyroscopeConfiguration gyroscopeConfiguration =
        new GyroscopeConfiguration(50.0);
    QuaternionRotationConfiguration quaternionRotationConfiguration =
        new QuaternionRotationConfiguration(9.0);
    ScreenConfiguration screenConfiguration = new ScreenConfiguration(true, 6);
    UserAccelerationConfiguration userAcceleration =
        new UserAccelerationConfiguration(9.0);
    WifiScanningConfiguration wifiScanningConfiguration = new WifiScanningConfiguration();
    LocationTupleConfiguration locationTupleConfiguration =
        new LocationTupleConfiguration(511);
    AppStartInfoConfiguration appStartInfoConfiguration = new AppStartInfoConfiguration();
    ActivityTransitionConfiguration activityTransitionConfiguration =
        new ActivityTransitionConfiguration(0.016667);

    GestureConfiguration gestureConfiguration = new GestureConfiguration();
    WifiScanListTupleConfiguration wifiScanListBaseRequest = new WifiScanListTupleConfiguration();

    // The sixteen fixed requests are appended in array order after the optional accelerometer.
    kotlin.collections.CollectionsKt.addAll(featureRequests,
        new CollectorRequest[]{activityRecognitionConfig,
            locationConfiguration,
            magnetometerConfiguration,
            phoneState,
            gyroscopeConfiguration,
            quaternionRotationConfiguration,
            screenConfiguration,
            DefaultFilter.INSTANCE,
            userAcceleration,
            DefaultConfiguration.DEFAULT,
            wifiScanningConfiguration,
            locationTupleConfiguration,
            appStartInfoConfiguration,
            activityTransitionConfiguration,
            gestureConfiguration,
            wifiScanListBaseRequest});

    // Each step takes the previous step's result, so the device-support check at the end sees only
    // what the configuration steps kept.
    Set sdkCurrentFeaturesConfiguration =
        DurationFactory.applySdkConfiguration(featureRequests, this.sdkConfiguration);
    Set ubiCompatibleFeaturesSet =
        DurationFactory.applyCurrentConfig(sdkCurrentFeaturesConfiguration, sdkCollectorConfig);

    Set featuresConfiguration =
        com.bumptech.glide.c_2.l(ubiCompatibleFeaturesSet, sdkCollectorConfig);
    Set sdkRequestedSensors =
        SensorAvailability.filterSupported(featuresConfiguration, this.sensorChecker);

    NoloConfiguration noloConfiguration =
        new NoloConfiguration(0.0F, false,
            false, false,
            60L, 28);

    // 50.0 equals the accelerometer and gyroscope rates above, 9.0 the magnetometer, rotation and
    // user-acceleration rates.
    double rate = com.bumptech.glide.d_2.c(params) ? 50.0 : 9.0;

    boolean dataValidationEnabled =
        com.bumptech.glide.d_2.c(params);
    // Ten states, built on every call; the downsampling and finalization entries depend on the
    // params test above.
    SensorState[] stateArr =
        {noloConfiguration,
            DefaultSensorSampler.INSTANCE,
            new DownsamplingConfiguration(rate, true,
                true, 3326),
            IdleState2.INSTANCE,
            LocationDefaults.instance,
            new DataFinalizationConfig(dataValidationEnabled),
            DefaultSensorStateHolder.INSTANCE,
            BaselineState.INSTANCE,
            RunningState.INSTANCE,
            new TrackingState(1, false, 6),
        };

    Set ubiSensorStates =
        SetBuilders.setOf(stateArr);

    // The reference binds this factory and names nextState with one argument; keep its name and
    // signature strings in step with nextState below.
    UbiWarmupNextStateRef nextStateRef = new UbiWarmupNextStateRef(1, this, UbiWarmupStateFactory.class, "nextState", "nextState(Lcom/dratetec/mobilesdk/sensorengine/internal/collectors/model/BaseData;)Lcom/dratetec/mobilesdk/sensorengine/internal/coordinator/StateTransition;", 0);
    // The three flags are false, true, true; NOLO_STILL differs only in the second, which it sets
    // false.
    return new StateMachine(
        "UBI_WARMUP",
        sdkRequestedSensors,
        ubiSensorStates,
        params,
        false,
        true,
        true,
        nextStateRef
    );
  }

    /**
     * UBI_WARMUP: a warmup that runs to its timeout is a drive; walking or running before that ends
     * it, and the mode goes back to its first state. The state's machine calls this for each datum
     * that arrives in it; null keeps the state.
     */
    public final StateTransition nextState(BaseData data) {
        // The timeout check runs first, so a StateTimeoutData always yields UBI_DRIVING, whatever
        // onFoot would say about it.
        if (data instanceof StateTimeoutData) {
            return StateRules.to(DrivingState3.UBI_DRIVING, "Warmup complete");
        }
        if (StateRules.onFoot(data)) {
            return StateRules.to(DrivingState3.UBI, "On foot");
        }
        return null;
    }
}
