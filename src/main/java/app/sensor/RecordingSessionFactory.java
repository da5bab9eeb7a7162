/*
 * Builds RecordingFilterSource instances. Each one gets the converter the selector holds at the
 * time of the call.
 */
package app.sensor;

public final class RecordingSessionFactory implements SensorRecorderFactory {
    public final SensorSourceSelector contextProvider;

    public RecordingSessionFactory(SensorSourceSelector sensorSessionContextProvider) {
        this.contextProvider = sensorSessionContextProvider;
    }

    @Override
    public final RecordingFilterSource create(SensorFlowSource sensorFlowFactory, PlaybackSink settings) {
        // The converter is read on every create, not cached. The cast throws ClassCastException if
        // the source holds some other type.
        ActivityRecognitionConverter converter = (ActivityRecognitionConverter) this.contextProvider.source.get();
        return new RecordingFilterSource(sensorFlowFactory, settings, converter);
    }
}
