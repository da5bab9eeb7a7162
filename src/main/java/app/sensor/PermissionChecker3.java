package app.sensor;

/**
 * Reports whether the given permission name is currently held.
 */
public interface PermissionChecker3 {
    boolean hasPermission(String permission);

    /** The name the engine's location checkers call it by. */
    default boolean getReport(String permission) {
        return hasPermission(permission);
    }
}
