package app.sensor;

/**
 * The magnetometer as a component of the engine.
 */
public interface MagnetometerSensor {
}
