package app.sensor;

/**
 * The engine's tick file upload manager, in the engine's environment.
 */
public final class EngineNotifier implements api.TickFileUploadManager {
    public final SdkEnvironment environment;

    public EngineNotifier(SdkEnvironment environment) {
        this.environment = environment;
    }
}
