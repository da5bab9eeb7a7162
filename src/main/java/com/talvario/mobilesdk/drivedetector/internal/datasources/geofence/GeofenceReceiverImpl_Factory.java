package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import di.ObjectFactory;

import inject.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds GeofenceReceiverImpl by asking each provider on every get() call.
 */
public final class GeofenceReceiverImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider debugInfoSinkProvider;
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider timeProvider;

    @Override
    public GeofenceReceiverImpl get() {
        return newInstance((DebugInfoSink) this.debugInfoSinkProvider.get(), (TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get());
    }

    /**
     * The order is debug sink, time provider, event sink, matching GeofenceReceiverImpl's
     * constructor. It is not the same order as DataClearedReceiverImpl_Factory uses.
     */
    public GeofenceReceiverImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.debugInfoSinkProvider = anomalyListenerProvider;
        this.timeProvider = anomalyListenerProvider2;
        this.eventSinkProvider = anomalyListenerProvider3;
    }

    public static GeofenceReceiverImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new GeofenceReceiverImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static GeofenceReceiverImpl newInstance(DebugInfoSink debugInfoSink, TimeProvider timeProvider, EventSink eventSink) {
        return new GeofenceReceiverImpl(debugInfoSink, timeProvider, eventSink);
    }
}
