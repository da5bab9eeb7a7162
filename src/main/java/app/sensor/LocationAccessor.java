package app.sensor;

/**
 * Holds the latest location.
 */
public interface LocationAccessor {
    GpsLocation getLocation();

    void setLocation(GpsLocation location);
}
