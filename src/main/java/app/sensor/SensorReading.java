/*
 * Abstract reading that adds eight getters to SensorConfiguration, from count and distance to
 * speed, validity and charging.
 */
package app.sensor;

public abstract class SensorReading extends SensorConfiguration {

    public abstract int getCount();

    public abstract double getDistance();

    public abstract boolean isEnabled();

    public abstract float getConfidence();

    public abstract float getBearing();

    public abstract double getSpeed();

    public abstract boolean isValid();

    public abstract boolean isCharging();
}
