package diagnostics;

/**
 * Where the host SDK reports its diagnostic events.
 */
public interface DiagnosticContext extends sdk.DiagnosticsSink {
}
