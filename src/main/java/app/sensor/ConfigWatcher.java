package app.sensor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tells the listener about configuration changes, in the given scope.
 */
public final class ConfigWatcher {
    public final CoroutineScope scope;
    public final ConfigRepository configRepository;
    public final ConfigListener listener;

    public ConfigWatcher(CoroutineScope scope, ConfigRepository configRepository, ConfigListener listener) {
        this.scope = scope;
        this.configRepository = configRepository;
        this.listener = listener;
    }
}
