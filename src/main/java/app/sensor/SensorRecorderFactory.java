package app.sensor;

/**
 * Builds a recording source over a sensor flow source, recording into a playback sink.
 */
public interface SensorRecorderFactory extends ActivityRecognitionSpyFactory {
    RecordingFilterSource create(SensorFlowSource sensorFlowFactory, PlaybackSink settings);
}
