/*
 * Builds a SensorRecordingSource from the given location source and configuration, plus a codec
 * taken from the provider.
 */
package app.sensor;

public final class ProcessorFactory implements SessionFactory3 {

    public final SensorSourceSelector provider;

    public ProcessorFactory(SensorSourceSelector provider) {
        this.provider = provider;
    }

    @Override
    public SensorRecordingSource create(EventStateSource locationSource, PlaybackSink configuration) {

        // The source is read on every create call, and the cast throws if it yields anything other
        // than a RecordedLocationCodec.
        RecordedLocationCodec sensorPacker = (RecordedLocationCodec) this.provider.source.get();

        return new SensorRecordingSource(locationSource, configuration, sensorPacker);
    }
}
