package api;

import com.dratetec.mobilesdk.sensorengine.internal.DiagnosticEventType;
import kotlin.coroutines.Continuation;
import sdk.ExternalDiagnosticEvent;

/**
 * Takes diagnostic events from outside the engine, and reports the engine's own: a report is stored
 * as an event named by its type, with an empty payload, at the time of the report.
 */
public interface ExternalDiagnosticsSink extends diagnostics.DiagnosticContext {
    default Object report(DiagnosticEventType eventType, Continuation continuation) {
        return handleExternalEvent(new ExternalDiagnosticEvent(eventType.name(), "{}", System.currentTimeMillis()), continuation);
    }
}
