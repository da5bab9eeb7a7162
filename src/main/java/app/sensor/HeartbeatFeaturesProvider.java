/*
 * Builds the on-phone feature part of a heartbeat from four sources, reading each one's current
 * value at the moment getHeartbeatFeatures is called rather than subscribing to them.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

public final class HeartbeatFeaturesProvider implements HeartbeatSource {
    public final FlowSource crashDetectionEnabler;
    public final ResultCodes etStateProvider;
    public final SampleCounter noLoStateProvider;
    public final FlowSource5 hardBrakeAlertSetting;

    public HeartbeatFeaturesProvider(FlowSource crashDetectionEnabler, ResultCodes etStateProvider, SampleCounter noLoStateProvider, FlowSource5 hardBrakeAlertSetting) {
        Intrinsics.checkNotNullParameter(crashDetectionEnabler, "crashDetectionEnabler");
        Intrinsics.checkNotNullParameter(etStateProvider, "etStateProvider");
        Intrinsics.checkNotNullParameter(noLoStateProvider, "noLoStateProvider");
        Intrinsics.checkNotNullParameter(hardBrakeAlertSetting, "hardBrakeAlertSetting");
        this.crashDetectionEnabler = crashDetectionEnabler;
        this.etStateProvider = etStateProvider;
        this.noLoStateProvider = noLoStateProvider;
        this.hardBrakeAlertSetting = hardBrakeAlertSetting;
    }

    @Override // app.sensor.HeartbeatSource
    public final HeartbeatData.HeartbeatOnPhoneFeatures getHeartbeatFeatures() {
        Boolean bool;
        // a missing hard brake alert setting is reported as -1
        return new HeartbeatData.HeartbeatOnPhoneFeatures(((Boolean) this.crashDetectionEnabler.flow().getValue()).booleanValue() ? 1 : 0, this.etStateProvider.currentState(), this.noLoStateProvider.getSampleCount(), (bool = (Boolean) this.hardBrakeAlertSetting.flow().getValue()) != null ? bool.booleanValue() ? 1 : 0 : -1);
    }
}
