/*
 * Singleton SensorState; INSTANCE and instance refer to the same object.
 */
package app.sensor;

public final class LocationDefaults extends SensorState {
    public static final LocationDefaults INSTANCE = new LocationDefaults();
    public static final LocationDefaults instance = INSTANCE;
}
