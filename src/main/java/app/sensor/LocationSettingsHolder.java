package app.sensor;

import android.location.LocationManager;

/**
 * What tells whether location is switched on: the LocationManager where the build can ask it,
 * else the legacy check.
 */
public final class LocationSettingsHolder {
    public final LocationManager locationManager;
    public final Availability legacyLocationChecker;
    public final BuildInfo buildChecker;

    public LocationSettingsHolder(LocationManager locationManager, Availability legacyLocationChecker, BuildInfo buildChecker) {
        this.locationManager = locationManager;
        this.legacyLocationChecker = legacyLocationChecker;
        this.buildChecker = buildChecker;
    }
}
