/*
 * Decorates an IndexedFlowProvider so that each value the wrapped flow emits at a given index
 * first goes to a TriggerEventRecorder, and only then reaches the collector. Recording runs inside
 * the same flow, so the collector waits for it.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.TriggerEventRecorder;

import kotlinx.coroutines.flow.Flow;

public final class TriggerSensorFlow implements IndexedFlowProvider {
    public final TriggerEventMapper converter;
    public final PlaybackSink recorderSink;
    public final IndexedFlowProvider triggerSensorWrapper;

    public TriggerSensorFlow(IndexedFlowProvider triggerSensorWrapper, PlaybackSink recorderSink, TriggerEventMapper converter) {
        NullChecks.checkNotNullParameter(triggerSensorWrapper, "triggerSensorWrapper");
        NullChecks.checkNotNullParameter(recorderSink, "recorderSink");
        NullChecks.checkNotNullParameter(converter, "converter");
        this.triggerSensorWrapper = triggerSensorWrapper;
        this.recorderSink = recorderSink;
        this.converter = converter;
    }

    @Override
    public final Flow flowAt(int i) {
        // Each call returns a new cold flow, and nothing is recorded until that flow is collected.
        // The recorder receives this object.
        return kotlinx.coroutines.flow.FlowKt.onEach(this.triggerSensorWrapper.flowAt(i), new TriggerEventRecorder(this, null));
    }
}
