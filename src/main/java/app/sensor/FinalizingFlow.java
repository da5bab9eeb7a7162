/*
 * Flow decorator whose collect collects the upstream flow through a CollectorWrapper. The wrapper
 * carries the downstream collector together with the error handler, geofence configuration and
 * GpsLocation given at construction. Nothing runs until collect is called, and each collection
 * builds a new wrapper.
 */
package app.sensor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FinalizingFlow implements Flow {
    public final Flow upstream;
    public final GpsLocation finalizer;
    public final GeofenceConfiguration context;
    public final ErrorHandler onError;

    public FinalizingFlow(Flow flow, GpsLocation gpsLocation, GeofenceConfiguration geofenceConfiguration, ErrorHandler errorHandler) {
        this.upstream = flow;
        this.finalizer = gpsLocation;
        this.context = geofenceConfiguration;
        this.onError = errorHandler;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new CollectorWrapper(this.onError, this.context, this.finalizer, flowCollector), continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the coroutine resumes later. A
        // completed result is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
