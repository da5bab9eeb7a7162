package app.sensor;

/**
 * One location fix, live (AndroidLocation2) or played back from a recording.
 */
public interface GpsLocation {
    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getBearing();

    float getSpeed();

    String getProvider();

    long getTime();

    long getElapsedNanos();

    void setElapsedNanos(long elapsedNanos);

    float distanceTo(GpsLocation location);

    boolean hasAccuracy();

    boolean hasAltitude();

    boolean hasBearing();

    boolean hasBearingAccuracy();

    boolean hasSpeed();

    boolean hasSpeedAccuracy();

    boolean hasVerticalAccuracy();

    float getBearingAccuracyDegrees();

    float getSpeedAccuracyMetersPerSecond();

    float getVerticalAccuracyMeters();

    default long getElapsedRealtimeNanos() {
        return getElapsedNanos();
    }

    default float getVerticalAccuracy() {
        return getVerticalAccuracyMeters();
    }

    /** GNSS quality flags that a recording may carry; a live Android fix carries none. */
    default boolean hasAlmanac() {
        return false;
    }

    default boolean canUseGBASBAS() {
        return false;
    }

    default boolean isL2() {
        return false;
    }

    default boolean hasSnrAdjustment() {
        return false;
    }
}
