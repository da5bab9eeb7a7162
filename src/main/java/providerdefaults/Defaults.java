package providerdefaults;

import app.sensor.ActivityResultConverter;
import app.sensor.GeofenceRadiusPolicy;

import javax.inject.Provider;

/**
 * The engine's bindings that need no dependency, in the package of the services they serve; the
 * class name tags the log of a system service that cannot be had.
 */
public final class Defaults {
    /** The converter between recorded activity recognition results and session snapshots. */
    public static final Provider activityRecognitionConverterProvider = ActivityResultConverter::new;

    /** The geofence radius policy of the location event source. */
    public static final Provider componentFactory = GeofenceRadiusPolicy::new;

    private Defaults() {
    }
}
