package api;

/**
 * The engine's view of the permissions it needs.
 */
public interface PermissionsManager {
}
