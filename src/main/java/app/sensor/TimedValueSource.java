package app.sensor;

import engine.SdkConfiguration2;
import sdk.SdkSettings;

/**
 * What the engine's graph builds from the filter-mode switch (ValueFetcher), the clock, the SDK
 * configuration and the SDK settings. Nothing in the engine calls a member of it, so it only holds
 * them.
 */
public final class TimedValueSource {
    public final ValueFetcher valueFetcher;
    public final TimeProvider3 timeProvider;
    public final SdkConfiguration2 sdkConfiguration;
    public final SdkSettings sdkSettings;

    public TimedValueSource(ValueFetcher valueFetcher, TimeProvider3 timeProvider, SdkConfiguration2 sdkConfiguration, SdkSettings sdkSettings) {
        this.valueFetcher = valueFetcher;
        this.timeProvider = timeProvider;
        this.sdkConfiguration = sdkConfiguration;
        this.sdkSettings = sdkSettings;
    }
}
