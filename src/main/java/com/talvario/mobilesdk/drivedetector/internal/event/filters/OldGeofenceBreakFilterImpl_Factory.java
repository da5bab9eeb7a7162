/*
 * Dagger factory for OldGeofenceBreakFilterImpl that wires in a time source, the GeofenceManager
 * and a debug info sink. get draws one value from each provider and hands them to newInstance in
 * the order time, geofence manager, debug sink.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceManager;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class OldGeofenceBreakFilterImpl_Factory implements Factory {
    private final Provider debugInfoSinkProvider;
    private final Provider geofenceManagerProvider;
    private final Provider timeProvider;

    /**
     * Order is the contract: the first provider yields a TimeProvider, the second a
     * GeofenceManager and the third a DebugInfoSink. A mix-up shows up as ClassCastException at
     * get.
     */
    public OldGeofenceBreakFilterImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.geofenceManagerProvider = anomalyListenerProvider2;
        this.debugInfoSinkProvider = anomalyListenerProvider3;
    }

    public static OldGeofenceBreakFilterImpl_Factory create(Provider timeProvider, Provider geofenceManagerProvider, Provider debugInfoSinkProvider) {
        return new OldGeofenceBreakFilterImpl_Factory(timeProvider, geofenceManagerProvider, debugInfoSinkProvider);
    }

    public static OldGeofenceBreakFilterImpl newInstance(TimeProvider timeProvider, GeofenceManager geofenceManager, DebugInfoSink debugInfoSink) {
        return new OldGeofenceBreakFilterImpl(timeProvider, geofenceManager, debugInfoSink);
    }

    @Override
    // dagger.internal.Factory
    public OldGeofenceBreakFilterImpl get() {
        // Builds a new filter on each call. Providers are asked in argument order, so an exception
        // from one means the later ones are never called.
        return newInstance((TimeProvider) this.timeProvider.get(), (GeofenceManager) this.geofenceManagerProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }
}
