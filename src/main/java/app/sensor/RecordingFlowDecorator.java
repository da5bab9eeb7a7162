/*
 * Wraps another flow provider and passes each element of its flows, plain or interval-based,
 * through a recording task before the collector receives it. The tasks are given this decorator,
 * and with it its converter and recorder sink. onEach leaves the elements themselves unchanged.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.RecordFlowTask;
import com.dratetec.mobilesdk.sensorengine.internal.RecordIntervalFlowTask;

public final class RecordingFlowDecorator implements FlowProvider2 {
    public final FlowProvider2 delegate;
    public final RecordedPhoneCodec converter;
    public final PlaybackSink recorderSink;

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        // onEach runs the task for each element, in order, before emitting that element
        // downstream. The delegate's flow is collected only when the returned flow is.
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.getFlow(), new RecordFlowTask(this, null));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFlowWithInterval(long intervalMillis) {
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.getFlowWithInterval(intervalMillis), new RecordIntervalFlowTask(this, null));
    }

    public RecordingFlowDecorator(FlowProvider2 delegate, PlaybackSink recorderSink, RecordedPhoneCodec converter) {
        Checks.checkParameter(delegate, "delegate");
        Checks.checkParameter(recorderSink, "recorderSink");
        Checks.checkParameter(converter, "converter");
        this.delegate = delegate;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }
}
