/*
 * A singleton SensorState with nothing of its own. Share INSTANCE rather than creating new ones.
 */
package app.sensor;

public final class DefaultSensorStateHolder extends SensorState {
    public static final DefaultSensorStateHolder INSTANCE = new DefaultSensorStateHolder();
}
