package app.sensor;

import javax.inject.Provider;

/**
 * Gives the checker of the auto-revoke of unused apps' permissions.
 */
public interface AutoRevokeCheckerProvider extends Provider {
}
