/*
 * A SensorState with no members of its own, shared through INSTANCE.
 */
package app.sensor;

public final class DefaultSensorSampler extends SensorState {
    public static final DefaultSensorSampler INSTANCE = new DefaultSensorSampler();
}
