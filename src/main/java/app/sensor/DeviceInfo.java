package app.sensor;

/**
 * Facts about the device for the engine's tuples.
 */
public interface DeviceInfo {
}
