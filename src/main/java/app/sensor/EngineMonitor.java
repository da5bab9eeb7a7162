package app.sensor;

/**
 * The engine's permissions manager, in the engine's environment.
 */
public final class EngineMonitor implements api.PermissionsManager {
    public final SdkEnvironment environment;

    public EngineMonitor(SdkEnvironment environment) {
        this.environment = environment;
    }
}
