package app.sensor;

/**
 * Watches the device's state for the engine.
 */
public interface DeviceStateMonitor {
}
