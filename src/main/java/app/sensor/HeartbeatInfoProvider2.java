/*
 * Assembles the extra heartbeat fields on every call, caching nothing. It reads the current
 * recording config, power state, priority, SDK mode, standby bucket and location accuracy. It also
 * reads the version map and the live SDK configuration map. Enums become integer or string codes,
 * version keys gain a suffix, and the sensorflow JSON is normalized before everything is packed
 * into HeartbeatAdditionalInfo.
 */
package app.sensor;

import api.SdkVersionProvider;

import com.dratetec.mobilesdk.sensorengine.internal.LocationAccuracy;
import com.dratetec.mobilesdk.sensorengine.internal.PipelineMode;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HeartbeatInfoProvider2 implements HeartbeatInfoProvider {

    public final StringSupplier sdkModeManager;
    public final PowerSaveChecker powerChecker;
    public final Prioritized autoRevokePermissionChecker;
    public final StandbyBucketProvider standbyBucketProvider;
    public final LocationAccuracyStateProvider locationAccuracyStateProvider;
    public final SdkVersionProvider sdkVersions;
    public final ConfigProvider3 currentConfigProvider;
    public final ConfigFlowSource sdkConfiguration;

    public HeartbeatInfoProvider2(StringSupplier sdkModeManager, PowerSaveChecker powerChecker, Prioritized autoRevokePermissionChecker, StandbyBucketProvider standbyBucketProvider, LocationAccuracyStateProvider locationAccuracyStateProvider, SdkVersionProvider sdkVersions, ConfigProvider3 currentConfigProvider, ConfigFlowSource sdkConfiguration) {
        Intrinsics.checkNotNullParameter(sdkModeManager, "sdkModeManager");
        Intrinsics.checkNotNullParameter(powerChecker, "powerChecker");
        Intrinsics.checkNotNullParameter(autoRevokePermissionChecker, "autoRevokePermissionChecker");
        Intrinsics.checkNotNullParameter(standbyBucketProvider, "standbyBucketProvider");
        Intrinsics.checkNotNullParameter(locationAccuracyStateProvider, "locationAccuracyStateProvider");
        Intrinsics.checkNotNullParameter(sdkVersions, "sdkVersions");
        Intrinsics.checkNotNullParameter(currentConfigProvider, "currentConfigProvider");
        Intrinsics.checkNotNullParameter(sdkConfiguration, "sdkConfiguration");
        this.sdkModeManager = sdkModeManager;
        this.powerChecker = powerChecker;
        this.autoRevokePermissionChecker = autoRevokePermissionChecker;
        this.standbyBucketProvider = standbyBucketProvider;
        this.locationAccuracyStateProvider = locationAccuracyStateProvider;
        this.sdkVersions = sdkVersions;
        this.currentConfigProvider = currentConfigProvider;
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public final HeartbeatData.HeartbeatAdditionalInfo getHeartbeatAdditionalInfo() {
        // The config is read once. Its pipelineConfig and two boolean flags feed the result later,
        // so all three come from the same snapshot.
        RecordingConfiguration config = this.currentConfigProvider.getConfig();
        int powerState = this.powerChecker.getPowerState();
        int priority = this.autoRevokePermissionChecker.getPriority();
        String sdkMode = this.sdkModeManager.get();
        int standbyBucket = this.standbyBucketProvider.getStandbyBucket();
        LocationAccuracy locationAccuracy = this.locationAccuracyStateProvider.getLocationAccuracy();
        Intrinsics.checkNotNullParameter(locationAccuracy, "<this>");
        // Accuracy ordinals 0 and 1 give -1, ordinal 2 keeps the initial 0, and ordinal 3 gives 1.
        // For example, ordinal 3 takes both inner branches and ends at 1. Any ordinal above 3
        // throws NoWhenBranchMatchedException.
        int accuracyOrdinal = locationAccuracy.ordinal();
        int accuracyCode = 0;
        if (accuracyOrdinal == 0 || accuracyOrdinal == 1) {
            accuracyCode = -1;
        } else if (accuracyOrdinal != 2) {
            if (accuracyOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            accuracyCode = 1;
        }
        Map<String, String> map = this.sdkVersions.getVersions();
        // mapCapacity sizes the map so every entry fits without rehashing. LinkedHashMap keeps the
        // source order. Appending "_version" keeps distinct keys distinct, so no entry is lost,
        // and "core" becomes "core_version". toMap then returns a read-only copy.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : map.entrySet()) {
            linkedHashMap.put((String) entry.getKey() + "_version", entry.getValue());
        }
        Map versionMap = kotlin.collections.MapsKt.toMap(linkedHashMap);
        PipelineMode pipelineMode = config.pipelineConfig;
        Intrinsics.checkNotNullParameter(pipelineMode, "<this>");
        int pipelineOrdinal = pipelineMode.ordinal();
        String str;
        // Ordinal 0 is reported as "b" and ordinal 1 as "unified". Any other ordinal throws.
        if (pipelineOrdinal == 0) {
            str = "b";
        } else {
            if (pipelineOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            str = "unified";
        }
        // Takes the flow's value at call time, not a subscription, so later configuration changes
        // show up only in later heartbeats.
        Map map2 = (Map) this.sdkConfiguration.observe().getValue();
        Intrinsics.checkNotNullParameter(map2, "<this>");
        Object sensorFlowConfigJson = map2.get("sensorflow_config_json");
        // A missing key or a non-string value falls back to "{}". Only a stored empty string
        // becomes null. So "" yields a null JSON field, while an absent key yields the normalized
        // "{}".
        String jsonString = sensorFlowConfigJson instanceof String ? (String) sensorFlowConfigJson : null;
        if (jsonString == null) {
            jsonString = "{}";
        }
        if (jsonString.length() == 0) {
            jsonString = null;
        }
        // Both booleans are sent as 1 for true and 0 for false. normalizeJson is skipped when
        // jsonString is null.
        return new HeartbeatData.HeartbeatAdditionalInfo(powerState, priority, sdkMode, standbyBucket, accuracyCode, versionMap, str, config.javaSideFeSensorCollection ? 1 : 0, config.externalDetector ? 1 : 0, jsonString != null ? Preconditions.normalizeJson(jsonString) : null);
    }
}
