/*
 * Contract reporting whether a sensor is active and its level as a float.
 */
package app.sensor;

public interface SensorStatus {
    boolean isActive();
    float getLevel();
}
