package sdk;

/**
 * A diagnostic event that comes to the engine from the host SDK.
 */
public class ExternalDiagnosticEvent extends api.EngineEvent {
    public ExternalDiagnosticEvent(String name, String payload, long timestamp) {
        super(name, payload, timestamp);
    }
}
