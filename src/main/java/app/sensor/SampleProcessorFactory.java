package app.sensor;

/**
 * Builds a TriggerSensorFlow from an IndexedFlowProvider and a PlaybackSink given by the caller.
 */
public interface SampleProcessorFactory {
    TriggerSensorFlow create(IndexedFlowProvider geofenceRequestManager, PlaybackSink positionHistoryAnalyzerAvailabilityUpdater);
}
