package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationPermissionStatus;

/**
 * The state of the location permission.
 */
public interface PermissionStatusProvider {
    LocationPermissionStatus getLocationPermission();
}
