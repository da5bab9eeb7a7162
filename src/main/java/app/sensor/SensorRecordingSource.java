/*
 * Wraps an EventStateSource. Values from observeChanges and observeEvents each pass through their
 * own recording action before collectors see them; each action is given this source, with its
 * recorder sink and location codec. observeState comes straight from the delegate, without
 * recording. Each call builds a new decorated flow from the delegate's flow for that config.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ChangeRecordingAction;
import com.dratetec.mobilesdk.sensorengine.internal.EventRecordingAction;


public final class SensorRecordingSource implements EventStateSource {
    public final EventStateSource delegate;
    public final PlaybackSink recorderSink;
    public final RecordedLocationCodec converter;

    public SensorRecordingSource(EventStateSource delegate, PlaybackSink recorderSink, RecordedLocationCodec converter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recorderSink, "recorderSink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        this.delegate = delegate;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeChanges(SensorReading config) {
        // A null config throws here, before the delegate is asked for its flow.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.observeChanges(config), new ChangeRecordingAction(this, null));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeEvents(SensorReading config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        // onEach runs the recording action for each event before passing it on, so an exception in
        // the action terminates the event flow.
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.observeEvents(config), new EventRecordingAction(this, null));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeState() {
        return this.delegate.observeState();
    }
}
