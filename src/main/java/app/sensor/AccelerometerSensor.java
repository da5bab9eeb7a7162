package app.sensor;

/**
 * The accelerometer as a component of the engine.
 */
public interface AccelerometerSensor {
}
