/*
 * Publishes GPS state as one flow built in the constructor. A producer that receives this
 * repository emits states, and distinctUntilChanged drops consecutive equal ones. Every
 * observeEvents call returns that same cold flow, so each collector runs its own producer.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.GpsStateProducer;

import java.util.concurrent.TimeUnit;


public final class GpsStateRepository implements EventSource2 {
    public final kotlinx.coroutines.flow.Flow stateFlow;
    public final ReportProvider gpsStateProvider;
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);

    public GpsStateRepository(ReportProvider reportProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportProvider, "gpsStateProvider");
        this.gpsStateProvider = reportProvider;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.flow(new GpsStateProducer(this, null)));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeEvents() {
        return this.stateFlow;
    }
}
