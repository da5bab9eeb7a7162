/*
 * Builds the phone-state flow by polling the wrapper every ten seconds. Each value passes through
 * a first transformation, repeated results are dropped, and what remains goes through a second
 * transformation tied to this collector.
 */
package app.sensor;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;

public final class DelayedPhoneFlow extends SensorCollector {
    public final FlowProvider2 phoneWrapper;
    public final TimeProvider2 filterEngineTimeProvider;

    public DelayedPhoneFlow(FlowProvider2 phoneWrapper, TimeProvider2 filterEngineTimeProvider) {
        Checks.checkNotNullParameter(phoneWrapper, "phoneWrapper");
        Checks.checkNotNullParameter(filterEngineTimeProvider, "filterEngineTimeProvider");
        this.phoneWrapper = phoneWrapper;
        this.filterEngineTimeProvider = filterEngineTimeProvider;
    }

    @Override
    public final Flow collect(CollectorRequest configuration) {
        // The request must be a TelephoneTupleConfiguration; any other CollectorRequest makes this
        // cast throw ClassCastException.
        TelephoneTupleConfiguration config = (TelephoneTupleConfiguration) configuration;
        // Ten seconds converts to 10000 ms, the polling interval passed to the phone wrapper.
        long duration = TimeUnit.SECONDS.toMillis(10L);

        Flow phoneFlow = phoneWrapper.getFlowWithInterval(duration);
        // distinctUntilChanged sits between the stage built with argument 0 and the stage built
        // with argument 1. The second stage therefore sees a value only when the first stage's
        // output differs from its previous output.
        Flow delayedFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new TransformingFlow(phoneFlow, this, 0));

        return new TransformingFlow(delayedFlow, this, 1);
    }
}
