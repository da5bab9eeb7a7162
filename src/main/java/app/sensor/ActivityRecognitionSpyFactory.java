package app.sensor;

/**
 * Builds the recording wrapper of the activity recognition client.
 */
public interface ActivityRecognitionSpyFactory {
    SensorFlowSource create(SensorFlowSource delegate, PlaybackSink recorderSink);
}
