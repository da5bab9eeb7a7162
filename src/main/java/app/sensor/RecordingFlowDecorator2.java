/*
 * Wraps another state observer's flow so that a recording action runs on each state value before
 * it reaches the collector.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.RecordingFlowLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class RecordingFlowDecorator2 implements StateObserver {
    public final StateObserver delegate;
    public final PlaybackSink recorderSink;
    public final DisplayStateMapper2 converter;

    public RecordingFlowDecorator2(StateObserver delegate, PlaybackSink recorderSink, DisplayStateMapper2 converter) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(recorderSink, "recorderSink");
        Intrinsics.checkNotNullParameter(converter, "converter");

        this.delegate = delegate;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }

    @Override
    public Flow observeState() {
        // onEach runs this action for every emitted value, and downstream waits for it to finish
        // each time; the action is handed this decorator. Each observeState call asks the delegate
        // for its flow anew.
        RecordingFlowLambda onFirstSubscriber = new RecordingFlowLambda(this, null);
        return kotlinx.coroutines.flow.FlowKt.onEach(this.delegate.observeState(), onFirstSubscriber);
    }
}
