/*
 * Produces screen-state values. It observes the screen state wrapper with a 10 second argument and
 * maps the results through a SwitchingFlowCollector in mode 0. It then drops consecutive repeats
 * and passes what is left through a second SwitchingFlowCollector in mode 1. Both stages hold this
 * source.
 */
package app.sensor;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;

public final class ScreenStateFlowSource extends SensorCollector {

    public final FlowSource3 screenStateWrapper;
    public final FilterEngineTimeProvider filterEngineTimeProvider;

    public ScreenStateFlowSource(FlowSource3 screenStateWrapper, FilterEngineTimeProvider filterEngineTimeProvider) {
        Intrinsics.checkNotNullParameter(screenStateWrapper, "screenStateWrapper");
        Intrinsics.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.screenStateWrapper = screenStateWrapper;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public Flow collect(CollectorRequest configuration) {
        // The cast throws ClassCastException for any other kind of CollectorRequest.
        UiTupleConfiguration screenConfiguration = (UiTupleConfiguration) configuration;
        // The 10 seconds are passed as 10000 milliseconds.
        Flow screenStates = this.screenStateWrapper.observe(TimeUnit.SECONDS.toMillis(10L));
        // distinctUntilChanged runs after the mode 0 mapping, so it compares mapped values: ON,
        // ON, OFF becomes ON, OFF.
        Flow mappedStates = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(
                new SwitchingFlowCollector(
                        screenStates,
                        this,
                        0
                )
        );
        return new SwitchingFlowCollector(
                mappedStates,
                this,
                1
        );
    }
}
