/*
 * Collector that turns windowed audio-mode readings into a flow for one audio-mode request.
 * Readings from the wrapper are deduplicated and transformed according to the request's
 * configuration. The result is wrapped in a SwitchedFlow bound to this collector.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.AudioModeTransformBlock;

import java.util.concurrent.TimeUnit;

public final class AudioModeFlowSource extends SensorCollector {
    public final TimeWindowSource audioModeWrapper;
    public final TimeProvider3 timeProvider;
    public final TimeProvider2 filterEngineTimeProvider;

    public AudioModeFlowSource(TimeWindowSource audioModeWrapper, TimeProvider3 timeProvider, TimeProvider2 filterEngineTimeProvider) {
        Intrinsics.checkNotNullParameter(audioModeWrapper, "audioModeWrapper");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.audioModeWrapper = audioModeWrapper;
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override // app.sensor.SensorCollector
    public kotlinx.coroutines.flow.Flow collect(CollectorRequest collectorRequest) {
        // The request must be an AudioModeConfiguration; any other CollectorRequest throws
        // ClassCastException here.
        AudioModeConfiguration audioModeConfiguration = (AudioModeConfiguration) collectorRequest;
        // A one-second window, 1000 ms.
        long millis = TimeUnit.SECONDS.toMillis(1L);
        // distinctUntilChanged drops a reading that equals the previous one. transformLatest
        // cancels the running transform block whenever a new distinct reading arrives, so only the
        // newest reading's work runs to completion.
        SwitchedFlow switchedFlow = new SwitchedFlow(kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.audioModeWrapper.observeWindow(millis)), new AudioModeTransformBlock(audioModeConfiguration, null)), this, 0);
        return switchedFlow;
    }
}
