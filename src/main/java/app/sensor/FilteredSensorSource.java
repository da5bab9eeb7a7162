package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.FilteredSetEnabledLambda;
import com.dratetec.mobilesdk.sensorengine.internal.FilteredStartLambda;

import engine.ActivitySource;
import engine.CollectorSet;
import engine.CrashDetector;
import engine.EventLogger;
import engine.FlowSource;
import api.SensorSource;
import sdk.SensorEngineApi;
import engine.Storage;
import app.sensor.TimeSource;
import engine.TripDetector;
import engine.Uploader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredSensorSource implements SdkEngine {

    public final SdkEngine source;
    public final DispatcherProvider2 dispatcher;

    @Override
    public final Object setEnabled(boolean enabled, Continuation c_) {
        FilteredSetEnabledLambda block = new FilteredSetEnabledLambda(this, enabled, null);
        // The suspension marker is passed back unchanged so the caller suspends until the block
        // finishes; otherwise the call completes with Unit.
        Object result = DispatchSupport.withDispatcher(this, dispatcher, block, c_);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final SensorSource getConfig() {
        // Each call builds a new wrapper, so two calls never return the same object.
        return new DispatchingSource(source.getConfig(), dispatcher);
    }

    @Override
    public final Object start(Continuation c_) {
        FilteredStartLambda block = new FilteredStartLambda(this, null);
        Object result = DispatchSupport.withDispatcher(this, dispatcher, block, c_);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Neither argument is checked for null here.
     */
    public FilteredSensorSource(SdkEngine source, DispatcherProvider2 dispatcher) {
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final FlowSource getSensorDataSource() {
        return new ScopedFlowDelegate(source.getSensorDataSource(), dispatcher);
    }

    @Override
    public final SensorEngineApi getLocationSource() {
        return new SensorEngineDelegate(source.getLocationSource(), dispatcher);
    }

    @Override
    public final ActivitySource getActivitySource() {
        // Returned as is, so calls on this part are not routed through the dispatcher by this
        // wrapper.
        return source.getActivitySource();
    }

    @Override
    public final TimeSource getTimeSource() {
        return source.getTimeSource();
    }

    @Override
    public final Storage getStorage() {
        return source.getStorage();
    }

    @Override
    public final Uploader getUploader() {
        return source.getUploader();
    }

    @Override
    public final TripDetector getTripDetector() {
        return source.getTripDetector();
    }

    @Override
    public final CrashDetector getCrashDetector() {
        return source.getCrashDetector();
    }

    @Override
    public final EventLogger getEventLogger() {
        return source.getEventLogger();
    }

    @Override
    public final s4.SensorSource getNotifier() {
        return new DispatchedSensorSource(source.getNotifier(), dispatcher);
    }

    @Override
    public final CollectorSet getCollectorSet() {
        return source.getCollectorSet();
    }
}
