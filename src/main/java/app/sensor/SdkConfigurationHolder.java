/*
 * Keeps the host's SDK configuration in one final field, stored as passed with no null check.
 */
package app.sensor;

/**
 * Holds the host's SDK configuration.
 */
public final class SdkConfigurationHolder {
    public final engine.SdkConfiguration2 sdkConfiguration;

    public SdkConfigurationHolder(engine.SdkConfiguration2 sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }
}
