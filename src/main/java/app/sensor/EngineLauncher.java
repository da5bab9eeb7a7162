package app.sensor;

/**
 * The engine's crash manager, in the engine's environment.
 */
public final class EngineLauncher implements api.CrashManager {
    public final SdkEnvironment environment;

    public EngineLauncher(SdkEnvironment environment) {
        this.environment = environment;
    }
}
