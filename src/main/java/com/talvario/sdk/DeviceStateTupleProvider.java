/*
 * Gathers the device and SDK conditions that bear on background drive recording into one
 * SdkConfigTuple, and can write it to the log. getInstance builds a single instance from shared
 * SDK components, while the public constructor takes each collaborator directly. createConfigTuple
 * reads every value fresh on each call: app importance, location permission and provider state,
 * battery and power-saving conditions, foreground-service and Bluetooth-scan settings, sensor-flow
 * config and crash-detection status. Nothing is kept between calls except the collaborators.
 */
package com.talvario.sdk;

import android.os.Build;

import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.fgs.util.FgsStateRepository;
import com.talvario.sdk.internal.impact.SensorFlowInfo;
import com.talvario.sdk.internal.impact.SensorFlowInfoProvider;
import com.talvario.sdk.tuple.SdkConfigTuple;
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance;
import com.talvario.sdk.types.Device;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.PermissionUtils;
import com.talvario.sdk.util.StringUtils;

class DeviceStateTupleProvider {
    private final CoreEnv env;
    /**
     * Created on the first getInstance call with the env passed then; later calls return the same
     * object whatever env they pass.
     */
    private static DeviceStateTupleProvider instance;
    private final BatteryMonitorInterface batteryMonitor;
    private final CmsProvider cmsProvider;
    private final BtPersistentScanState btPersistentScanState;
    private final SensorFlowInfoProvider sensorFlowInfoProvider;
    private final CrashSettings crashSettings;
    private final FgsStateRepository fgsStateRepository;

    public static synchronized DeviceStateTupleProvider getInstance(CoreEnv env) {
        if (instance == null) {
            instance = new DeviceStateTupleProvider(
                    env, SdkComponentImpl.getInstance().getBatteryMonitor(),
                    new CmsProvider(env.getContext()), BtPersistentScanState.get(),
                    SensorFlowInfoProvider.get(), SdkComponentImpl.getInstance().getCrashSettings(),
                    SdkComponentImpl.getInstance().getFgsStateRepository());
        }
        return instance;
    }

    /**
     * Both timestamps come from the SDK preferences and read 0 when the key was never written.
     */
    private long getBgTripLocationReceivedMillis() {
        return env.getSp().getLong("BG_TRIP_LOCATION_RECEIVED_MILLIS", 0);
    }

    private long getBgTripUaReceivedMillis() {
        return env.getSp().getLong("BG_TRIP_UA_RECEIVED_MILLIS", 0);
    }

    public void logDeviceState(String logTag) {
        // Builds a fresh tuple on every call and logs its string form at info level under the
        // caller's tag.
        CLog.init(env.getContext());
        CLog.i(logTag, createConfigTuple().toString());
    }

    public DeviceStateTupleProvider(
            CoreEnv env,
            BatteryMonitorInterface batteryMonitor,
            CmsProvider cmsProvider,
            BtPersistentScanState btPersistentScanState,
            SensorFlowInfoProvider sensorFlowInfoProvider,
            CrashSettings crashSettings,
            FgsStateRepository fgsStateRepository
    ) {
        this.env = env;
        this.batteryMonitor = batteryMonitor;
        this.cmsProvider = cmsProvider;
        this.btPersistentScanState = btPersistentScanState;
        this.sensorFlowInfoProvider = sensorFlowInfoProvider;
        this.crashSettings = crashSettings;
        this.fgsStateRepository = fgsStateRepository;
    }

    public SdkConfigTuple createConfigTuple() {
        Device.LocationPermissionState netlocState;
        Device.LocationPermissionState gpsState;
        boolean inAppLifecycle = false;
        AppImportance importance = BatteryOptimizationUtils.getAppImportance();

        // Foreground and foreground-service importance both count as in the app lifecycle; any
        // other value, null included, leaves it false.
        if (importance == AppImportance.FOREGROUND ||
                importance == AppImportance.FOREGROUND_SERVICE) {
            inAppLifecycle = true;
        }

        netlocState = PermissionUtils.getNetLocPermissionState(this.env.getContext());
        // A disabled system provider overrides the permission state, so the tuple shows
        // SYSTEM_DISABLED even when permission is granted.
        if (!PermissionUtils.isNetLocEnabled(this.env.getContext())) {
            netlocState = Device.LocationPermissionState.SYSTEM_DISABLED;
        }

        gpsState = PermissionUtils.getGpsPermissionState(this.env.getContext());
        // Same override for the GPS provider.
        if (!PermissionUtils.isGpsEnabled(this.env.getContext())) {
            gpsState = Device.LocationPermissionState.SYSTEM_DISABLED;
        }

        // isAutoRevokeWhitelisted exists only from Android 11 (API 30, R); on older versions the
        // value is null rather than false.
        Boolean isAutoRevokeWhiteListed = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Boolean.valueOf(env.getContext().getPackageManager().isAutoRevokeWhitelisted()) : null);

        SensorFlowInfo sensorFlowInfo = this.sensorFlowInfoProvider.sensorFlowImpactInfo();
        String hmmVersion = sensorFlowInfo.getConfig();
        String hmmConfigHash = null;
        // The config is only sent as a hash; an empty config gives a null hash.
        if (!hmmVersion.isEmpty()) {
            hmmConfigHash = StringUtils.hash(hmmVersion);
        }

        String sensorFlowImpactVersion = sensorFlowInfo.getVersion();
        // An empty version becomes null, matching the hash handling above.
        if (sensorFlowImpactVersion.isEmpty()) {
            sensorFlowImpactVersion = null;
        }

        Boolean crashDetectionDisabled = this.crashSettings.getCrashDetectionStatus().isDisabled();

        // Arguments are positional, so their order must match the SdkConfigTuple constructor. The
        // battery flag is negated, so true means the battery monitor reports that recording a
        // drive is not OK.
        return new SdkConfigTuple(cmsProvider.getGmsVersionCode(), cmsProvider.getGmsStatus(), cmsProvider.getHmsVersionCode(), cmsProvider.getHmsStatus(),
                this.env.getConfiguration().isUserPreferenceServiceForeground(),
                importance,
                inAppLifecycle,
                getBgTripUaReceivedMillis(),
                getBgTripLocationReceivedMillis(),
                fgsStateRepository.isRunning().getValue(),
                false,
                !batteryMonitor.isBatteryOkToRecordDrive(false),
                BatteryOptimizationUtils.getIsIgnoringBatteryOptimizations(this.env.getContext()), //IGNORE_BATTERY_OPT
                BatteryOptimizationUtils.isInDozeMode(this.env.getContext()), //DOZE_MODE
                BatteryOptimizationUtils.getAppStandbyBucket(this.env.getContext()), //APP_STANDBY
                BatteryOptimizationUtils.isAppInactive(this.env.getContext()),
                BatteryOptimizationUtils.isBackgroundRestricted(this.env.getContext()),
                BatteryOptimizationUtils.isInPowerSave(this.env.getContext()),
                netlocState,
                gpsState,
                PermissionUtils.hasUserActivityPermissions(this.env.getContext()),
                isAutoRevokeWhiteListed, // auto revoke permission white list status
                this.btPersistentScanState.isBtPersistentScanEnabled(), //Persistent BT scan enabled or not
                hmmConfigHash,
                sensorFlowImpactVersion,
                crashDetectionDisabled
        );
    }

}
