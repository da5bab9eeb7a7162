package app.sensor;

/**
 * Reports the engine's diagnostics.
 */
public interface DiagnosticsReporter {
}
