package app.sensor;

/**
 * The engine's recording manager, in the engine's environment.
 */
public final class EngineCleaner implements api.RecordingManager {
    public final SdkEnvironment environment;

    public EngineCleaner(SdkEnvironment environment) {
        this.environment = environment;
    }
}
