package app.sensor;

/**
 * The battery state a heartbeat carries.
 */
public interface BatteryStateData {
}
