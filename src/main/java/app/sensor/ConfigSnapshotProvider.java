package app.sensor;

/**
 * Gives snapshots of the engine's configuration from its dependencies.
 */
public final class ConfigSnapshotProvider {
    public final Dependencies dependencies;

    public ConfigSnapshotProvider(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
