package app.sensor;

/**
 * Watches the permissions the engine needs.
 */
public interface PermissionMonitor {
}
