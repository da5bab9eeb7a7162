/*
 * Classifies location access as a GpsState. If the device-wide location setting or the GPS
 * provider is off, the result is LOCATION_DISABLED_FOR_SYSTEM and permissions are not checked.
 * Otherwise fine and background location grants, together with the build check, choose among
 * always, when-in-use and denied.
 */
package app.sensor;

import android.location.LocationManager;

import app.sensor.GpsState;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAuthorizationChecker implements ReportProvider {
    public final PermissionChecker3 permissionChecker;
    public final LocationManager locationManager;
    public final LocationSettingsHolder locationStateProvider;
    public final BuildInfo buildMaster;

    public LocationAuthorizationChecker(PermissionChecker3 permissionChecker3, LocationManager locationManager, LocationSettingsHolder locationSettingsHolder, BuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(permissionChecker3, "permissionChecker");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(locationSettingsHolder, "locationStateProvider");
        Intrinsics.checkNotNullParameter(buildInfo, "buildMaster");
        this.permissionChecker = permissionChecker3;
        this.locationManager = locationManager;
        this.locationStateProvider = locationSettingsHolder;
        this.buildMaster = buildInfo;
    }

    @Override
    public final GpsState getReport() {
        GpsState gpsState;
        GpsState authorizationState;
        boolean authorizedAlways;
        // Two LocationManager instances are consulted: the settings holder's for the global switch
        // and this class's for the "gps" provider. With location on but GPS off, the result is
        // still disabled for system.
        LocationSettingsHolder locationSettingsHolder = this.locationStateProvider;
        // Use LocationManager's own switch where it can be queried, otherwise the fallback check
        if ((locationSettingsHolder.buildChecker.canQueryLocationEnabled()
                ? locationSettingsHolder.locationManager.isLocationEnabled()
                : locationSettingsHolder.legacyLocationChecker.isLocationEnabled())
                && this.locationManager.isProviderEnabled("gps")) {
            // Example: fine location granted, background not granted, isAtLeastQ true.
            // authorizedAlways is then false, and the fine grant below yields WHEN_IN_USE.
            PermissionChecker3 permissionChecker3 = this.permissionChecker;
            // Fine location is always required. Background location is needed as well only when
            // isAtLeastQ() returns true; otherwise fine alone counts as always.
            if (!(permissionChecker3.getReport("android.permission.ACCESS_BACKGROUND_LOCATION") && permissionChecker3.getReport("android.permission.ACCESS_FINE_LOCATION")) && (!permissionChecker3.getReport("android.permission.ACCESS_FINE_LOCATION") || this.buildMaster.isAtLeastQ())) {
                authorizedAlways = false;
            } else {
                authorizedAlways = true;
            }
            if (authorizedAlways) {
                authorizationState = GpsState.LOCATION_AUTHORIZED_ALWAYS;
            } else if (permissionChecker3.getReport("android.permission.ACCESS_FINE_LOCATION")) {
                authorizationState = GpsState.LOCATION_AUTHORIZED_WHEN_IN_USE;
            } else {
                authorizationState = GpsState.LOCATION_PERMISSION_DENIED;
            }
            return authorizationState;
        } else {
            gpsState = GpsState.LOCATION_DISABLED_FOR_SYSTEM;
        }
        return gpsState;
    }
}
