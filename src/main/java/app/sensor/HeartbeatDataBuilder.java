/*
 * Builds a fresh HeartbeatData snapshot on each call from eleven injected collaborators: clock,
 * SDK version, battery, permissions, GPS state, Wi-Fi plus network location, notification state,
 * phone features and additional info. The constructor rejects any null collaborator before storing
 * it. createHeartbeat queries the collaborators, turns booleans into 1/0 ints and keeps -1 for
 * checks that were not made. It then passes everything positionally to the HeartbeatData
 * constructor. Nothing is cached, so each heartbeat reflects provider state at the moment it is
 * built.
 */
package app.sensor;

import android.location.LocationManager;
import android.os.Build;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;
import com.dratetec.mobilesdk.sensorengine.internal.HeartbeatContext;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;


public final class HeartbeatDataBuilder implements HeartbeatFactory {
    public final BuildInfo buildMaster;
    public final SensorStatus batteryInfo;
    public final TimeProvider3 timeProvider;
    public final PermissionChecker3 permissionChecker;
    public final WifiInfo wifiInfo;
    public final LocationManager locationManager;
    public final ReportProvider gpsStateProvider;
    public final FeatureToggle notificationChecker;
    public final HeartbeatSource heartbeatOnPhoneFeaturesProvider;
    public final HeartbeatInfoProvider heartbeatAdditionalInfoProvider;
    public final VersionInfo versionInfo;

    /**
     * Parameter order differs from field order, so callers must follow this signature. Every
     * argument is checked, so any null throws before any field is assigned.
     */
    public HeartbeatDataBuilder(TimeProvider3 timeProvider, PermissionChecker3 permissionChecker,
            LocationManager locationManager, ReportProvider gpsStateProvider,
            BuildInfo buildMaster, FeatureToggle notificationChecker,
            HeartbeatSource heartbeatOnPhoneFeaturesProvider,
            HeartbeatInfoProvider heartbeatAdditionalInfoProvider,
            VersionInfo versionInfo, SensorStatus batteryInfo, WifiInfo wifiInfo
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gpsStateProvider, "gpsStateProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationChecker, "notificationChecker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heartbeatOnPhoneFeaturesProvider, "heartbeatOnPhoneFeaturesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heartbeatAdditionalInfoProvider, "heartbeatAdditionalInfoProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionInfo, "versionInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batteryInfo, "batteryInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiInfo, "wifiInfo");

        this.timeProvider = timeProvider;
        this.permissionChecker = permissionChecker;
        this.locationManager = locationManager;
        this.gpsStateProvider = gpsStateProvider;
        this.buildMaster = buildMaster;
        this.notificationChecker = notificationChecker;
        this.heartbeatOnPhoneFeaturesProvider = heartbeatOnPhoneFeaturesProvider;
        this.heartbeatAdditionalInfoProvider = heartbeatAdditionalInfoProvider;
        this.versionInfo = versionInfo;
        this.batteryInfo = batteryInfo;
        this.wifiInfo = wifiInfo;
    }

    /**
     * heartbeatReason must be non-null. errorCode may be null.
     */
    @Override
    public final HeartbeatData createHeartbeat(HeartbeatContext heartbeatReason,
            service.EngineService batteryStateData,
            String errorCode
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heartbeatReason, "heartbeatReason");

        int i = this.notificationChecker.isEnabled() ? 1 : 0;
        // The flag is 1 only when Wi-Fi is enabled and the network location provider is on. With
        // Wi-Fi off, the && skips isProviderEnabled and the flag is 0.
        int i4 = (this.wifiInfo.isEnabled() && this.locationManager.isProviderEnabled("network")) ? 1 : 0;

        TimeProvider3 timeProvider2 = this.timeProvider;
        // One timestamp feeds both the seconds value and the zone offset, so the two describe the
        // same instant.
        long currentTimeMillis = timeProvider2.currentMillis();
        String version = this.versionInfo.getVersion();
        SensorStatus batteryValue = this.batteryInfo;
        float level = batteryValue.getLevel();
        int i5 = batteryValue.isActive() ? 1 : 0;

        // The Play Services permission is checked by default. The platform permission replaces it
        // only when isAtLeastQ() is true.
        String str = "com.google.android.gms.permission.ACTIVITY_RECOGNITION";
        if (this.buildMaster.isAtLeastQ()) {
            str = "android.permission.ACTIVITY_RECOGNITION";
        }
        PermissionChecker3 permissionChecker = this.permissionChecker;
        int i6 = permissionChecker.hasPermission(str) ? 1 : 0;
        // This stays -1 unless isAtLeastS() is true, so "not checked" stays distinct from "denied"
        // (0).
        int i7 = -1;
        // On other builds, the Bluetooth connect permission is never queried.
        if (this.buildMaster.isAtLeastS()) {
            i7 = permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT") ? 1 : 0;
        }
        GpsState gpsState2 = this.gpsStateProvider.getReport();
        // A null report from the GPS provider throws here rather than at ordinal().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gpsState2, "<this>");
        // The GPS state is reported by its position in the enum
        int ordinal = gpsState2.ordinal();
        int i8;
        // Ordinals 0 to 3 map to the same number. A GpsState constant at ordinal 4 or above would
        // throw NoWhenBranchMatchedException on every heartbeat until a branch is added.
        if (ordinal == 0) {
            i8 = 0;
        } else if (ordinal == 1) {
            i8 = 1;
        } else if (ordinal == 2) {
            i8 = 2;
        } else if (ordinal == 3) {
            i8 = 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The phone state and SMS permissions are checked on every build level, each as a 1/0
        // flag.
        int i9 = permissionChecker.hasPermission("android.permission.READ_PHONE_STATE") ? 1 : 0;
        int i10 = permissionChecker.hasPermission("android.permission.READ_SMS") ? 1 : 0;
        String name = heartbeatReason.name();
        // Conversion truncates. For example, 1,234,567 ms becomes 1,234 s.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
        int zoneOffsetMinutes = timeProvider2.zoneOffsetMinutes(currentTimeMillis);

        // A null error code is sent as the literal UNKNOWN, so this field is never null.
        String str2 = errorCode == null ? "UNKNOWN" : errorCode;
        HeartbeatData.HeartbeatAdditionalInfo heartbeatAdditionalInfo = this.heartbeatAdditionalInfoProvider.getHeartbeatAdditionalInfo();
        String osVersion = this.buildMaster.getOsVersion();
        HeartbeatData.HeartbeatOnPhoneFeatures heartbeatOnPhoneFeatures = this.heartbeatOnPhoneFeaturesProvider.getHeartbeatFeatures();
        // The model comes straight from the platform Build class, not from buildMaster, and is
        // checked non-null.
        String str3 = Build.MODEL;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "MODEL");

        // Arguments are positional and many are plain ints, so swapping two flags still compiles.
        // Keep this order in step with the HeartbeatData constructor. The -1 and 0 literals and
        // the three nulls are sent the same way on every heartbeat.
        return new HeartbeatData(version, -1, level, name, i5, -1, 0, i6, i7, i8, i, i9, i10, i4, -1, "7.3.0", seconds, zoneOffsetMinutes, str2, "7.3.0", heartbeatOnPhoneFeatures, null, null, null, osVersion, str3, "ANDROID", heartbeatAdditionalInfo, 0L);
    }
}
