package app.sensor;

import java.security.SecureRandom;

/**
 * The install id, made with the secure random when there is none.
 */
public final class InstallIdSource {
    public final Object sdkConfiguration;
    public final SecureRandom random;

    public InstallIdSource(Object sdkConfiguration, SecureRandom random) {
        this.sdkConfiguration = sdkConfiguration;
        this.random = random;
    }
}
