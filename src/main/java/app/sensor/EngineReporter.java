package app.sensor;

/**
 * The engine's sensor flow manager. The standard mode runs no sensor flow, so stopping it has
 * nothing to stop.
 */
public final class EngineReporter implements api.SensorFlowManager {
    public final SdkEnvironment environment;

    public EngineReporter(SdkEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public void stop() {
    }
}
