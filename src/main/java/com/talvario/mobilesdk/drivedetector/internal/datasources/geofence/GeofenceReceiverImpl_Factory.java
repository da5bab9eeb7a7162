/*
 * Dagger factory for GeofenceReceiverImpl. create stores three Providers, and each get() pulls a
 * DebugInfoSink, TimeProvider and EventSink and hands them to newInstance, which builds a new
 * receiver per call.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class GeofenceReceiverImpl_Factory implements Factory {
    private final Provider debugInfoSinkProvider;
    private final Provider eventSinkProvider;
    private final Provider timeProvider;

    @Override
    public GeofenceReceiverImpl get() {
        return newInstance((DebugInfoSink) this.debugInfoSinkProvider.get(), (TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get());
    }

    /**
     * The positional order here is debug-info sink, time provider, then event sink, which differs
     * from the data-cleared receiver's factory (time provider first). Callers must follow this
     * class's own order, or get() will fail its casts.
     */
    public GeofenceReceiverImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.debugInfoSinkProvider = anomalyListenerProvider;
        this.timeProvider = anomalyListenerProvider2;
        this.eventSinkProvider = anomalyListenerProvider3;
    }

    public static GeofenceReceiverImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new GeofenceReceiverImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static GeofenceReceiverImpl newInstance(DebugInfoSink debugInfoSink, TimeProvider timeProvider, EventSink eventSink) {
        return new GeofenceReceiverImpl(debugInfoSink, timeProvider, eventSink);
    }
}
