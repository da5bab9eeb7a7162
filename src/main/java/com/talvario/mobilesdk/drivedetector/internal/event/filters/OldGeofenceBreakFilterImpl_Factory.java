package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class OldGeofenceBreakFilterImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider debugInfoSinkProvider;
    private final AnomalyListenerProvider geofenceManagerProvider;
    private final AnomalyListenerProvider timeProvider;

    /**
     * Order is time provider, geofence manager, debug info sink, unlike the field declarations.
     * create() and newInstance() follow the same order.
     */
    public OldGeofenceBreakFilterImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.geofenceManagerProvider = anomalyListenerProvider2;
        this.debugInfoSinkProvider = anomalyListenerProvider3;
    }

    public static OldGeofenceBreakFilterImpl_Factory create(AnomalyListenerProvider timeProvider, AnomalyListenerProvider geofenceManagerProvider, AnomalyListenerProvider debugInfoSinkProvider) {
        return new OldGeofenceBreakFilterImpl_Factory(timeProvider, geofenceManagerProvider, debugInfoSinkProvider);
    }

    public static OldGeofenceBreakFilterImpl newInstance(TimeProvider timeProvider, GeofenceManager geofenceManager, DebugInfoSink debugInfoSink) {
        return new OldGeofenceBreakFilterImpl(timeProvider, geofenceManager, debugInfoSink);
    }

    @Override
    // factory.ObjectFactory
    public OldGeofenceBreakFilterImpl get() {
        // Returns a new filter per call. The three casts are the only check that each provider
        // yields the expected type.
        return newInstance((TimeProvider) this.timeProvider.get(), (GeofenceManager) this.geofenceManagerProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }
}
