package sdk;

import kotlin.coroutines.Continuation;

/**
 * Stores diagnostic events that come from outside the engine.
 */
public interface DiagnosticsSink {
    Object handleExternalEvent(ExternalDiagnosticEvent event, Continuation continuation);
}
