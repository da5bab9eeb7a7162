/*
 * Turns the build level and the granted location permissions into a LocationPermissionStatus. It
 * checks fine location first and coarse location second.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationPermissionStatus;

import com.dratetec.mobilesdk.sensorengine.internal.LocationPermissionStatus;

public final class LocationPermissionStatusProvider implements PermissionStatusProvider {
    public final BuildInfo buildMaster;
    public final PermissionChecker3 permissionChecker;

    public LocationPermissionStatusProvider(BuildInfo buildMaster, PermissionChecker3 permissionChecker) {
        Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
        this.buildMaster = buildMaster;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final LocationPermissionStatus getLocationPermission() {
        // Permission levels are reported only when isAtLeastS is true. Fine location outranks
        // coarse. In every other case UNKNOWN is returned without checking permissions.
        if (this.buildMaster.isAtLeastS()) {
            if (this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                return LocationPermissionStatus.PRECISE;
            }
            // With fine location absent, a granted coarse permission gives APPROXIMATE and no
            // location permission gives DENIED.
            return this.permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION") ? LocationPermissionStatus.APPROXIMATE : LocationPermissionStatus.DENIED;
        }
        return LocationPermissionStatus.UNKNOWN;
    }
}
