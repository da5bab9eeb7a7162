package app.sensor;

/**
 * Tells whether the system may revoke the app's permissions when it is unused.
 */
public interface AutoRevokePermissionChecker {
}
