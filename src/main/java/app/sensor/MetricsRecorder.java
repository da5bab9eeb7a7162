package app.sensor;

/**
 * Receives the metrics that a metrics sink records.
 */
public interface MetricsRecorder {
}
