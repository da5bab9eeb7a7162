/*
 * Groups a configuration repository, an update channel and a dispatcher provider, each fixed by
 * the constructor in a public final field.
 */
package app.sensor;

/**
 * Applies configuration updates to the repository.
 */
public final class ConfigUpdater {
    public final ConfigRepository configRepository;
    public final UpdateChannel updates;
    public final DispatcherProvider2 dispatcherProvider;

    public ConfigUpdater(ConfigRepository configRepository, UpdateChannel updates, DispatcherProvider2 dispatcherProvider) {
        this.configRepository = configRepository;
        this.updates = updates;
        this.dispatcherProvider = dispatcherProvider;
    }
}
