package diagnostics;

/**
 * One diagnostic event of the host's drive detection: its time, its key and its value as JSON.
 */
public final class DiagnosticRecord extends sdk.ExternalDiagnosticEvent {
    public DiagnosticRecord(long timeMillis, String key, String valueJson) {
        super(key, valueJson, timeMillis);
    }
}
