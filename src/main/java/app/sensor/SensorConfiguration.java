/*
 * Base for sensor configurations that must report a sampling rate in hertz.
 */
package app.sensor;

public abstract class SensorConfiguration extends Configuration2 {
    public abstract double getHertz();
}
