package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands configuration changes to the filter engine, in the given scope.
 */
public final class FilterEngineConfigWatcher {
    public final Object filterEngine;
    public final ConfigProvider3 configProvider;
    public final CoroutineScope scope;

    public FilterEngineConfigWatcher(Object filterEngine, ConfigProvider3 configProvider, CoroutineScope scope) {
        this.filterEngine = filterEngine;
        this.configProvider = configProvider;
        this.scope = scope;
    }
}
