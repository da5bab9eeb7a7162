package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationAccuracy;
import com.dratetec.mobilesdk.sensorengine.internal.LocationPermissionStatus;

/**
 * The state of the location permission, which is the location accuracy the app may use.
 */
public interface PermissionStatusProvider extends LocationAccuracyStateProvider {
    LocationPermissionStatus getLocationPermission();

    @Override
    default LocationAccuracy getLocationAccuracy() {
        return getLocationPermission();
    }
}
