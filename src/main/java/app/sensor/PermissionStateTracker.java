/*
 * Finds which runtime permission changed since the last check by comparing a JSON snapshot in
 * SharedPreferences with the live state. getConfig reports FIRST_TIME when no snapshot is stored.
 * Otherwise it checks location, activity recognition, phone and Bluetooth in that order and
 * returns the first kind that differs, or NOTHING_CHANGED. Any other result rewrites the snapshot
 * from the current state, so repeated calls with no further change settle on NOTHING_CHANGED.
 * Reads and writes of the preference are both synchronized on the shared PreferenceLock.
 */
package app.sensor;

import android.content.SharedPreferences;

import app.sensor.GpsState;
import com.dratetec.mobilesdk.sensorengine.internal.PermissionChangeStatus;

import kotlin.NoWhenBranchMatchedException;

public final class PermissionStateTracker implements ConfigSource2 {
    public final ReportProvider gpsStateProvider;
    public final PermissionChecker3 permissionChecker;
    public final BuildInfo buildMaster;
    public final com.google.gson.Gson gson;
    public final SharedPreferences sharedPreferences;

    public PermissionStateTracker(SharedPreferences sharedPreferences, PermissionChecker3 permissionChecker, ReportProvider gpsStateProvider, com.google.gson.Gson gson, BuildInfo buildMaster) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        Intrinsics.checkNotNullParameter(gpsStateProvider, "gpsStateProvider");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        this.sharedPreferences = sharedPreferences;
        this.permissionChecker = permissionChecker;
        this.gpsStateProvider = gpsStateProvider;
        this.gson = gson;
        this.buildMaster = buildMaster;
    }

    @Override
    public PermissionChangeStatus getConfig() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String lastPermissionState = "";
        prefs.PreferenceLock eVar = prefs.PreferenceLock.INSTANCE;
        // Holding the shared lock keeps this read from interleaving with the write at the end of
        // this method. A missing or null value leaves the empty default, which means no snapshot
        // has been saved yet.
        synchronized (eVar) {
            String strA = sharedPreferences.getString("last_permission_state", "");
            if (strA != null) {
                lastPermissionState = strA;
            }
        }
        int gpsPermission = 0;
        PermissionChangeStatus statusInfo;
        if (lastPermissionState.length() == 0) {
            statusInfo = PermissionChangeStatus.FIRST_TIME;
        } else {
            // Any stored non-empty string must parse as PermissionState JSON; a parse that yields
            // null fails the null check that follows.
            PermissionState lastPermissions = (PermissionState) this.gson.fromJson(lastPermissionState, PermissionState.class);
            Intrinsics.checkNotNull(lastPermissions);
            int storedGpsPermission = lastPermissions.getGpsPermission();
            GpsState gpsState = this.gpsStateProvider.getReport();
            Intrinsics.checkNotNullParameter(gpsState, "<this>");
            // GpsState ordinals 0 to 3 map to the same numbers kept in the snapshot, and any other
            // ordinal throws NoWhenBranchMatchedException. For example, a stored 1 against a
            // current ordinal of 2 returns LOCATION_PERMISSION_CHANGED, and the later checks do
            // not run.
            int ordinal = gpsState.ordinal();
            int currentGpsPermission;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        currentGpsPermission = 3;
                    } else {
                        currentGpsPermission = 2;
                    }
                } else {
                    currentGpsPermission = 1;
                }
            } else {
                currentGpsPermission = 0;
            }
            if (storedGpsPermission != currentGpsPermission) {
                statusInfo = PermissionChangeStatus.LOCATION_PERMISSION_CHANGED;
            } else if (lastPermissions.getActivityPermission() != (this.permissionChecker.hasPermission(this.buildMaster.isAtLeastQ() ? "android.permission.ACTIVITY_RECOGNITION" : "com.google.android.gms.permission.ACTIVITY_RECOGNITION") ? 1 : 0)) {
                statusInfo = PermissionChangeStatus.ACTIVITY_PERMISSION_CHANGED;
            } else if (lastPermissions.getPhonePermission() != (this.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE") ? 1 : 0)) {
                statusInfo = PermissionChangeStatus.PHONE_PERMISSION_CHANGED;
            } else if (lastPermissions.getBluetoothPermission() != (this.buildMaster.isAtLeastS() ? this.permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT") ? 1 : 0 : -1)) {
                statusInfo = PermissionChangeStatus.BLUETOOTH_PERMISSION_CHANGED;
            } else {
                statusInfo = PermissionChangeStatus.NOTHING_CHANGED;
            }
        }
        // Only the first difference is returned, but the snapshot written here records every
        // current value. A second permission that changed in the same interval is therefore
        // matched by the new snapshot on later calls.
        if (statusInfo != PermissionChangeStatus.NOTHING_CHANGED) {
            SharedPreferences sharedPreferences2 = this.sharedPreferences;
            GpsState gpsState = this.gpsStateProvider.getReport();
            Intrinsics.checkNotNullParameter(gpsState, "<this>");
            int ordinal = gpsState.ordinal();
            // Ordinal 0 skips every branch and leaves gpsPermission at its initial 0.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        gpsPermission = 3;
                    } else {
                        gpsPermission = 2;
                    }
                } else {
                    gpsPermission = 1;
                }
            }
            int i;
            int i2;
            if (this.permissionChecker.hasPermission(this.buildMaster.isAtLeastQ() ? "android.permission.ACTIVITY_RECOGNITION" : "com.google.android.gms.permission.ACTIVITY_RECOGNITION")) {
                i = 1;
            } else {
                i = 0;
            }
            if (this.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            int bluetoothPermission = this.buildMaster.isAtLeastS() ? this.permissionChecker.hasPermission("android.permission.BLUETOOTH_CONNECT") ? 1 : 0 : -1;
            PermissionState lastPermissions = new PermissionState(gpsPermission, i, i2, bluetoothPermission);
            com.google.gson.Gson gson = this.gson;
            Intrinsics.checkNotNullParameter(gson, "gson");
            String strL = gson.toJson(lastPermissions);
            Intrinsics.checkNotNullExpressionValue(strL, "toJson(...)");
            Intrinsics.checkNotNullParameter(sharedPreferences2, "<this>");
            synchronized (eVar) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the lock only orders the in-memory update.
                sharedPreferences2.edit().putString("last_permission_state", strL).apply();
            }
        }
        return statusInfo;
    }
}
