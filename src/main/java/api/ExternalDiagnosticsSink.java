package api;

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticEventType;

/**
 * Takes diagnostic events from outside the engine and the engine's own diagnostic reports.
 */
public interface ExternalDiagnosticsSink {
    void report(DiagnosticEventType eventType);
}
