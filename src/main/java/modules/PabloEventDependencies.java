/*
 * Holds nine raw providers as public final fields, each set once by the constructor in the order
 * of its parameters, so a reader picks each dependency by field name instead of by position.
 */
package modules;

import javax.inject.Provider;

/**
 * The providers a recorder event delegate is built from.
 */
public final class PabloEventDependencies {
    /**
     * Each field is a raw Provider, so what get() returns is unchecked here and rests on the
     * reader's cast.
     */
    public final Provider flowSourceProvider;
    public final Provider eventSinkProvider;
    public final Provider filterEngineHolderProvider;
    public final Provider reportProviderProvider;
    public final Provider doubleValueStoreProvider;
    public final Provider sdkSettingsSourceProvider;
    public final Provider sensorStatusProvider;
    public final Provider timeProviderProvider;
    public final Provider resultSinkProvider;

    /**
     * Arguments are stored as given with no null check; since all nine share one raw type, two
     * swapped arguments still compile.
     */
    public PabloEventDependencies(Provider flowSourceProvider, Provider eventSinkProvider, Provider filterEngineHolderProvider, Provider reportProviderProvider, Provider doubleValueStoreProvider, Provider sdkSettingsSourceProvider, Provider sensorStatusProvider, Provider timeProviderProvider, Provider resultSinkProvider) {
        this.flowSourceProvider = flowSourceProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.filterEngineHolderProvider = filterEngineHolderProvider;
        this.reportProviderProvider = reportProviderProvider;
        this.doubleValueStoreProvider = doubleValueStoreProvider;
        this.sdkSettingsSourceProvider = sdkSettingsSourceProvider;
        this.sensorStatusProvider = sensorStatusProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.resultSinkProvider = resultSinkProvider;
    }
}
