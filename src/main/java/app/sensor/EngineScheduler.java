package app.sensor;

/**
 * The engine's impact manager, in the engine's environment.
 */
public final class EngineScheduler implements api.ImpactManager {
    public final SdkEnvironment environment;

    public EngineScheduler(SdkEnvironment environment) {
        this.environment = environment;
    }
}
