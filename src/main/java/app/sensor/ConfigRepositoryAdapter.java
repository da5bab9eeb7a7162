package app.sensor;

/**
 * Hands the configuration repository to the engine.
 */
public final class ConfigRepositoryAdapter {
    public final ConfigRepository configRepository;

    public ConfigRepositoryAdapter(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }
}
