/*
 * Works out why trip recording cannot start. getNonStartReasons() runs a fixed series of checks
 * against the user, device state, configuration and active drive detector, adding a
 * NonStartReasons value for each check that fails. isTripRecordingEnabled() reduces that list to a
 * yes/no answer. Nothing is cached: each call re-queries the injected collaborators and static
 * helpers, so results follow the live device and user state.
 */
package com.talvario.sdk.internal.nonstart;

import android.content.Context;

import com.talvario.sdk.UserManager;
import com.talvario.sdk.bluetooth.CmtBluetoothProvider;
import com.talvario.sdk.btpersistentscan.BtPersistentScanState;
import com.talvario.sdk.internal.battery.BatteryMonitorInterface;
import com.talvario.sdk.internal.countrymonitor.CountryMonitor;
import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;
import com.talvario.sdk.internal.util.LocationEnv;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class NonStartManagerImpl implements NonStartManagerInterface {
    private final Context context;
    private final BatteryMonitorInterface batteryMonitor;
    private final StandbyModeManagerInterface standbyModeManager;
    private final LocationEnv locationEnv;
    private final CountryMonitor countryMonitor;
    private final BtPersistentScanState btPersistentScanState;
    private final Configuration config;
    private final UserManager userManager;

    public NonStartManagerImpl(Context context, BatteryMonitorInterface batteryMonitor, StandbyModeManagerInterface standbyModeManager, LocationEnv locationEnv, CountryMonitor countryMonitor, BtPersistentScanState btPersistentScanState, Configuration config, UserManager userManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(batteryMonitor, "batteryMonitor");
        Intrinsics.checkNotNullParameter(standbyModeManager, "standbyModeManager");
        Intrinsics.checkNotNullParameter(locationEnv, "locationEnv");
        Intrinsics.checkNotNullParameter(countryMonitor, "countryMonitor");
        Intrinsics.checkNotNullParameter(btPersistentScanState, "btPersistentScanState");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.context = context;
        this.batteryMonitor = batteryMonitor;
        this.standbyModeManager = standbyModeManager;
        this.locationEnv = locationEnv;
        this.countryMonitor = countryMonitor;
        this.btPersistentScanState = btPersistentScanState;
        this.config = config;
        this.userManager = userManager;
    }

    @Override
    public List<NonStartReasons> getNonStartReasons() {
        // Checks do not stop at the first failure; every applicable reason is collected so callers
        // see all blockers at once.
        List reasons = new ArrayList<>();
        // User eligibility and dates
        if (!userManager.isUserRecordingEligible()) {
            reasons.add(NonStartReasons.USER_DRIVE_DETECTION_DISABLED);
        }
        if (locationEnv.isAirplaneModeOn()) {
            reasons.add(NonStartReasons.AIRPLANE_MODE);
        }
        if (!countryMonitor.isValidCountry()) {
            reasons.add(NonStartReasons.INVALID_COUNTRY);
        }
        if (!userManager.isAfterStartRecordingDate()) {
            reasons.add(NonStartReasons.USER_BEFORE_START_RECORDING_DATE);
        }
        // Zero days left counts as expired, as do negative values.
        if (userManager.getDaysRemainingInTrial() <= 0) {
            reasons.add(NonStartReasons.USER_AFTER_EXPIRED_DATE);
        }
        // Remote/client config
        if (!config.isDriveDetectionAllowedByServer()) {
            reasons.add(NonStartReasons.REMOTE_DRIVE_DETECTOR_DISABLED);
        }
        // Can add USER_DRIVE_DETECTION_DISABLED a second time if the user is also ineligible; the
        // duplicate is removed at the end.
        if (!config.isDriveDetectionAllowedByClient()) {
            reasons.add(NonStartReasons.USER_DRIVE_DETECTION_DISABLED);
        }
        // Detector-specific
        DriveDetectorType activeDetector = config.getActiveDriveDetector();
        // Detector checks apply only to TAG and PHONE_ONLY; any other detector type gets none of
        // them.
        if (activeDetector == DriveDetectorType.TAG) {
            // Persistent scan vs regular Bluetooth
            if (this.btPersistentScanState.isBtPersistentScanEnabled()) {
                // Persistent scan: only the connect permission is checked
                if (!CmtBluetoothProvider.hasBluetoothConnectPermission(context)) {
                    reasons.add(NonStartReasons.BT_PERMISSION);
                }
            } else {
                // Without persistent scan: need Tag Bluetooth perms and BT on
                if (!TagUtils.isBtEnabled(context)) {
                    reasons.add(NonStartReasons.BT_DISABLED);
                }
                // The two Bluetooth branches are exclusive, so BT_PERMISSION is added at most once
                // here.
                if (!TagUtils.hasTagBluetoothPermissions(context)) {
                    reasons.add(NonStartReasons.BT_PERMISSION);
                }
            }
        } else if (activeDetector == DriveDetectorType.PHONE_ONLY) {
            // Standby, battery and power-save checks apply only to the phone-only detector, so a
            // TAG detector with low battery is not blocked by them.
            if (standbyModeManager.isInStandby()) {
                reasons.add(NonStartReasons.STANDBY_ENABLED);
            }
            if (!batteryMonitor.isBatteryOkToRecordDrive(true)) {
                reasons.add(NonStartReasons.LOW_BATTERY);
            }
            if (BatteryOptimizationUtils.isInPowerSave(context)) {
                reasons.add(NonStartReasons.POWER_SAVE);
            }
        }
        // Background restricted - handling nullable
        Boolean backgroundRestricted = BatteryOptimizationUtils.isBackgroundRestricted(context);
        // areEqual treats null as not restricted, so only an explicit TRUE adds
        // BACKGROUND_RESTRICTED; null and FALSE add nothing.
        if (Intrinsics.areEqual(backgroundRestricted, Boolean.TRUE)) {
            reasons.add(NonStartReasons.BACKGROUND_RESTRICTED);
        }
        // Authentication
        if (!userManager.isAuthenticated()) {
            reasons.add(NonStartReasons.NOAUTH);
        }
        // distinct removes duplicates, and sorted puts the result in NonStartReasons declaration
        // order rather than the order the checks ran. For example, an ineligible user who also has
        // client detection disabled yields a single USER_DRIVE_DETECTION_DISABLED.
        return CollectionsKt.toList(CollectionsKt.sorted(CollectionsKt.distinct(reasons)));
    }

    @Override
    public boolean isTripRecordingEnabled() {
        // Recomputes every check on each call; returns true only when no reason at all was found.
        return getNonStartReasons().isEmpty();
    }
}
