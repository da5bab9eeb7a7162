package app.sensor;

/**
 * The engine's sink of external diagnostic events, in the engine's environment: each event is
 * logged by its name with its payload.
 */
public final class EngineValidator implements api.ExternalDiagnosticsSink {
    public final SdkEnvironment environment;

    public EngineValidator(SdkEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public Object handleExternalEvent(sdk.ExternalDiagnosticEvent event, kotlin.coroutines.Continuation continuation) {
        SensorEngineLoggerHub.logInfo("ExternalDiagnosticsSink", event.name,
                java.util.Collections.singletonMap("payload", event.payload), null);
        return kotlin.Unit.INSTANCE;
    }
}
