package api;

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticEventType;

/**
 * Takes diagnostic events from outside the engine, and reports the engine's own: a report is stored
 * as an event named by its type, with an empty payload, at the time of the report.
 */
public interface ExternalDiagnosticsSink extends diagnostics.DiagnosticContext {
import kotlin.coroutines.Continuation;

import sdk.ExternalDiagnosticEvent;
    default Object report(DiagnosticEventType eventType, Continuation continuation) {
        return handleExternalEvent(new ExternalDiagnosticEvent(eventType.name(), "{}", System.currentTimeMillis()), continuation);
    }
}
