/*
 * Bundles ten collaborators, each set once by the single constructor into a public final field, so
 * the set cannot change after construction. No method here reads or combines them; whoever holds
 * the controller reaches each collaborator directly.
 */
package app.sensor;

import engine.SdkConfiguration2;

/**
 * The engine's controller in the SDK's component set: what it controls the engine with. The
 * engine's code calls none of its members.
 */
public final class EngineController {
    public final FlowSource flowSource;
    /**
     * As DispatcherProvider2 lays out, SDK work runs on its SDK dispatcher and disk and database
     * work on its IO dispatcher.
     */
    public final DispatcherProvider2 dispatchers;
    public final SdkConfiguration2 configuration;
    /**
     * The filter engine as the sensor engine drives it, through the paired names FilterEngineApi
     * declares.
     */
    public final FilterEngineApi filterEngineApi;
    public final DoubleValueStore valueStore;
    public final com.google.gson.Gson gson;
    public final SensorSampler sampler;
    public final CrashSettingsRepository crashSettings;
    public final AnalyticsLogger analyticsLogger;
    public final ConfigRepository configRepository;

    /**
     * Each argument goes to the field of the same name in declaration order; none is checked for
     * null here, so a null shows up only where that field is used.
     */
    public EngineController(FlowSource flowSource, DispatcherProvider2 dispatchers, SdkConfiguration2 configuration, FilterEngineApi filterEngineApi, DoubleValueStore valueStore, com.google.gson.Gson gson, SensorSampler sampler, CrashSettingsRepository crashSettings, AnalyticsLogger analyticsLogger, ConfigRepository configRepository) {
        this.flowSource = flowSource;
        this.dispatchers = dispatchers;
        this.configuration = configuration;
        this.filterEngineApi = filterEngineApi;
        this.valueStore = valueStore;
        this.gson = gson;
        this.sampler = sampler;
        this.crashSettings = crashSettings;
        this.analyticsLogger = analyticsLogger;
        this.configRepository = configRepository;
    }
}
