/*
 * Collector that turns location updates into tuples. collect casts the request to a location tuple
 * configuration and observes locations for it. Those locations are passed through a mapping and a
 * switched flow, an emitter runs first through onStart, and the whole flow is wrapped with an
 * error handler. getFlow builds its own flow block, which reaches the base class's getFlow through
 * the static accessor.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationTupleEmitter;
import com.dratetec.mobilesdk.sensorengine.internal.LocationTupleErrorHandler;
import com.dratetec.mobilesdk.sensorengine.internal.LocationTupleFlowBlock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.r_2;

public final class LocationTupleSource extends SensorCollector {
    public final TupleConverter tupleConverter;
    public final LocationDataSource locationProvider;
    public final TimeProvider2 timeProvider;

    public LocationTupleSource(TupleConverter tupleConverter, LocationDataSource locationProvider, TimeProvider2 timeProvider) {
        Intrinsics.checkNotNullParameter(tupleConverter, "tupleConverter");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.tupleConverter = tupleConverter;
        this.locationProvider = locationProvider;
        this.timeProvider = timeProvider;
    }

    // Gives the flow block access to the base class implementation.
    public static Flow accessSuperTupleFlow(LocationTupleSource source) {
        return source.superTupleFlow();
    }

    @Override
    public Flow getFlow() {
        return FlowKt.flow(new LocationTupleFlowBlock(this, null));
    }

    @Override
    public Flow collect(CollectorRequest configuration) {
        // The cast throws ClassCastException if any other kind of CollectorRequest is passed in.
        LocationTupleConfiguration tupleConfiguration = (LocationTupleConfiguration) configuration;
        // onStart runs the emitter before any upstream location value is collected, so its output
        // comes first in each collection.
        Flow tupleFlow = FlowKt.onStart(new SwitchedFlow(new androidx.datastore.core.m_2(this.locationProvider.observeLocations(tupleConfiguration), 26), this, 1),
                new LocationTupleEmitter(this, null)
        );
        LocationTupleErrorHandler errorHandler = new LocationTupleErrorHandler(3, null);
        return new r_2(tupleFlow, errorHandler);
    }

    /**
     * A super call can only be written inside this class, so this private helper is what the
     * static bridge calls.
     */
    private Flow superTupleFlow() {
        return super.getFlow();
    }
}
