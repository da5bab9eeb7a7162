/*
 * Dagger factory that builds a new EngineController on every get call from ten dependency
 * providers. get resolves each provider in turn, casts each result to the type EngineController
 * expects, and passes the values by position to its constructor. Nothing is cached here, so every
 * call creates a separate controller with freshly resolved dependencies.
 */
package app.sensor;

import engine.SdkConfiguration2;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EngineControllerFactory implements Factory {
    public final Factory configProvider;
    public final Provider sourceProvider;
    public final Provider crashSettingsProvider;
    public final Provider analyticsLoggerProvider;
    public final Provider configRepositoryProvider;
    public final Factory filterEngineApiProvider;
    public final Provider sensorStateProvider;
    public final Provider dispatcherProvider;
    public final Provider gsonProvider;
    public final Provider flowSourceProvider;

    /**
     * The constructor parameters come in a different order from the fields and from the
     * EngineController arguments, and get reorders the values. Adding or moving a dependency
     * therefore means checking all three sequences. Some parameters have concrete types such as
     * InstanceFactory, ComponentFactory or DataSourceProvider, but every value is stored as a
     * plain Factory or Provider.
     */
    public EngineControllerFactory(Provider flowSourceProvider, Provider dispatcherProvider, InstanceFactory configProvider, InstanceFactory filterEngineApiProvider, Provider sensorStateProvider, Provider gsonProvider, ComponentFactory sourceProvider, DataSourceProvider crashSettingsProvider, Provider analyticsLoggerProvider, Provider configRepositoryProvider) {
        this.flowSourceProvider = flowSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.filterEngineApiProvider = filterEngineApiProvider;
        this.sensorStateProvider = sensorStateProvider;
        this.gsonProvider = gsonProvider;
        this.sourceProvider = sourceProvider;
        this.crashSettingsProvider = crashSettingsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw types, so a cast that does not match what a provider yields fails
        // only at runtime, with ClassCastException, and never at compile time.
        FlowSource flowSource = (FlowSource) this.flowSourceProvider.get();
        DispatcherProvider2 dispatchers = (DispatcherProvider2) this.dispatcherProvider.get();
        SdkConfiguration2 configuration = (SdkConfiguration2) this.configProvider.get();
        FilterEngineApi filterEngineApi = (FilterEngineApi) this.filterEngineApiProvider.get();
        DoubleValueStore valueStore = (DoubleValueStore) this.sensorStateProvider.get();
        com.google.gson.Gson gson = (com.google.gson.Gson) this.gsonProvider.get();
        SensorSampler sampler = (SensorSampler) this.sourceProvider.get();
        CrashSettingsRepository crashSettings = (CrashSettingsRepository) this.crashSettingsProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.analyticsLoggerProvider.get();
        ConfigRepository configRepository = (ConfigRepository) this.configRepositoryProvider.get();

        // The argument order here must match the EngineController constructor's parameter order
        // exactly, because several arguments could be swapped without a type error.
        return new EngineController(flowSource, dispatchers, configuration, filterEngineApi, valueStore, gson, sampler, crashSettings, analyticsLogger, configRepository);
    }
}
