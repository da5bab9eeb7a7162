package app.sensor;

/**
 * Watches the battery for the engine.
 */
public interface BatteryMonitor {
}
