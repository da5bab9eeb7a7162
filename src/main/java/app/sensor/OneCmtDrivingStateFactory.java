/*
 * Builds the ONE_CMT_DRIVING state machine. create starts from battery, location tuple, rotation
 * and user acceleration requests, and adds phone and screen requests only when the SDK
 * configuration enables infractions. The set then goes through the SDK configuration step, the
 * recording configuration steps and the sensor checker. The machine gets four fixed state
 * behaviours and a shared next-state object instead of a method of this factory.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.OneCmtDrivingNextState;

import configmap.ConfigMaps;

import engine.EngineUtils;

import java.util.LinkedHashSet;
import java.util.Map;


public final class OneCmtDrivingStateFactory implements StateFactory {
    public final ConfigProvider3 currentConfigProvider;
    public final SensorChecker sensorChecker;
    public final ConfigFlowSource sdkConfiguration;

    public OneCmtDrivingStateFactory(SensorChecker sensorChecker, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentConfigProvider, "currentConfigProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorChecker, "sensorChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.currentConfigProvider = currentConfigProvider;
        this.sensorChecker = sensorChecker;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final StateMachine create(StateConfigParams stateConfigParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateConfigParams, "params");
        RecordingConfiguration recordingConfiguration = this.currentConfigProvider.getConfig();
        // A LinkedHashSet keeps insertion order, and an added request that equals one already
        // present is ignored.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        kotlin.collections.CollectionsKt.addAll(linkedHashSet, new CollectorRequest[]{new BatteryConfiguration(), new LocationTupleConfiguration(511), new QuaternionRotationConfiguration(100.0d), new UserAccelerationConfiguration(100.0d)});
        ConfigFlowSource sdkConfiguration = this.sdkConfiguration;
        // The flow's current map is read once at build time, so later configuration changes do not
        // alter a machine already built. A null result or false leaves out the phone and screen
        // requests.
        Boolean infractionEnabled = ConfigMaps.getBoolean((Map) sdkConfiguration.observe().getValue(), "b_infraction_enabled");
        if (infractionEnabled != null && infractionEnabled.booleanValue()) {
            kotlin.collections.CollectionsKt.addAll(linkedHashSet, new CollectorRequest[]{new PhoneConfiguration(), new ScreenConfiguration(true, 6)});
        }
        // Unlike the moving factories, the SDK configuration step runs before the recording
        // configuration step here, and the three flags are true, false, false.
        return new StateMachine("ONE_CMT_DRIVING", EngineUtils.filterSupported(com.bumptech.glide.c_2.l(DurationFactory.withRecordingConfiguration(DurationFactory.withSdkConfiguration(linkedHashSet, sdkConfiguration), recordingConfiguration), recordingConfiguration), this.sensorChecker), SetFactory.of(new SensorState[]{new SensorCollectionConfig(1, false, 4), DefaultSensorSampler.INSTANCE, LocationDefaults.instance, IdleState2.INSTANCE}), stateConfigParams, true, false, false, OneCmtDrivingNextState.INSTANCE);
    }
}
