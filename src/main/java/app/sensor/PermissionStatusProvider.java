package app.sensor;

/**
 * The state of the location permission.
 */
public interface PermissionStatusProvider {
    LocationPermissionStatus getLocationPermission();
}
