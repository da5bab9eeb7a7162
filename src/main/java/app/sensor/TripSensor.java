package app.sensor;

import android.hardware.SensorEvent;

import kotlin.jvm.functions.Function1;

/**
 * The sensor manager's spy of a recording: streams the delegate's sensor data and writes each
 * sensor event, in its recorded form, into the recorder sink before it is mapped.
 */
public final class TripSensor implements SpyingSensorProvider {
    public final DataStreamSource delegate;
    public final PlaybackSink recorderSink;
    public final GpsStateSource converter;

    public TripSensor(DataStreamSource delegate, PlaybackSink recorderSink, GpsStateSource converter) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(recorderSink, "recorderSink");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.delegate = delegate;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow streamData(int intervalMillis, SensorConfiguration config, Function1 transform) {
        // The event is encoded here, before the transform: the platform reuses its event objects.
        Function1<Object, Object> recordingTransform = event -> {
            this.recorderSink.write(this.converter.encode((SensorEvent) event));
            return transform.invoke(event);
        };
        return this.delegate.streamData(intervalMillis, config, recordingTransform);
    }
}
