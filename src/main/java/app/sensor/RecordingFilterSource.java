/*
 * Decorates another SensorFlowSource. Values from observeDelay also pass through a recording
 * action before reaching collectors, and that action is given this object, with its recorder sink
 * and converter. observeEnabled and observeTimeout return the delegate's flows unchanged, without
 * the recording step.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FilterRecordingAction;


public final class RecordingFilterSource implements SensorFlowSource {
    public final SensorFlowSource delegate;
    public final PlaybackSink recorderSink;
    public final ActivityRecognitionConverter converter;

    public RecordingFilterSource(SensorFlowSource delegate, PlaybackSink recorderSink, ActivityRecognitionConverter converter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recorderSink, "recorderSink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        this.delegate = delegate;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeDelay(long delay) {
        // onEach runs the action for each value before emitting it downstream, so a slow recording
        // step delays the value and a throwing one ends the flow.
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.observeDelay(delay), new FilterRecordingAction(this, null));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeEnabled(boolean enabled) {
        return this.delegate.observeEnabled(enabled);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeTimeout(long timeout) {
        return this.delegate.observeTimeout(timeout);
    }
}
