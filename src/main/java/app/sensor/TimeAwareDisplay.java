/*
 * Sensor collector for screen state. collect feeds the display wrapper's state flow through a
 * first MappedFlow stage and drops consecutive repeats. It then runs a ScreenStateTransform for
 * each new value and passes the transform's output through a second MappedFlow stage.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.ScreenStateTransform;

import kotlinx.coroutines.flow.Flow;

public final class TimeAwareDisplay extends SensorCollector {
    public final FilterEngineTimeProvider filterEngineTimeProvider;
    public final StateObserver displayWrapper;
    public final TimeProvider timeProvider;

    public TimeAwareDisplay(StateObserver displayWrapper, TimeProvider timeProvider, FilterEngineTimeProvider filterEngineTimeProvider) {
        NullChecks.checkNotNullParameter(displayWrapper, "displayWrapper");
        NullChecks.checkNotNullParameter(timeProvider, "timeProvider");
        NullChecks.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.displayWrapper = displayWrapper;
        this.timeProvider = timeProvider;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public final Flow collect(CollectorRequest collectorRequest) {
        // The request must be a ScreenConfiguration. Any other CollectorRequest fails with
        // ClassCastException.
        ScreenConfiguration screenConfiguration = (ScreenConfiguration) collectorRequest;
        Flow displayState = this.displayWrapper.observeState();
        // transformLatest cancels the transform for an older state once a newer one arrives.
        // distinctUntilChanged keeps equal consecutive states from restarting it.
        kotlinx.coroutines.flow.Flow screenStates = kotlinx.coroutines.flow.FlowKt.transformLatest(
                kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new MappedFlow(displayState, this, 0)),
                new ScreenStateTransform(screenConfiguration, null));
        return new MappedFlow(screenStates, this, 1);
    }
}
