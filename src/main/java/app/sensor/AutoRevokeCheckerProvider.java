package app.sensor;

/**
 * Gives the checker of the auto-revoke of unused apps' permissions.
 */
public interface AutoRevokeCheckerProvider {
}
