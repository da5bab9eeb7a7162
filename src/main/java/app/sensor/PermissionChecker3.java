package app.sensor;

/**
 * Reports whether the given permission name is currently held.
 */
public interface PermissionChecker3 {
    boolean hasPermission(String permission);
}
