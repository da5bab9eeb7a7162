/*
 * Builds a RecordingFlowDecorator around the given flow provider and sink. The phone codec is
 * fetched from the selector's source on every call, and the cast throws if that source holds
 * another type.
 */
package app.sensor;

public final class SessionFactory6 implements ForegroundServiceFactory {
    public final SensorSourceSelector provider;

    public SessionFactory6(SensorSourceSelector sensorSourceSelector) {
        this.provider = sensorSourceSelector;
    }

    @Override
    public final RecordingFlowDecorator createService(FlowProvider2 flowProvider2, PlaybackSink playbackSink) {
        return new RecordingFlowDecorator(flowProvider2, playbackSink, (RecordedPhoneCodec) this.provider.source.get());
    }
}
