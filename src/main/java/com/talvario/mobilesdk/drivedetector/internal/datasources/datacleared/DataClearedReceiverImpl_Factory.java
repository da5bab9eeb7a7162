package com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared;

import di.ObjectFactory;

import inject.AnomalyListenerProvider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Builds DataClearedReceiverImpl by asking each provider for its value on every get() call.
 */
public final class DataClearedReceiverImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider debugInfoSinkProvider;
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider timeProvider;

    @Override
    public DataClearedReceiverImpl get() {
        // A provider that yields the wrong type fails here with a ClassCastException, not when the
        // factory is built.
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }

    /**
     * Arguments are taken as time provider, event sink, debug sink. Any caller of create() must
     * pass them in that order.
     */
    public DataClearedReceiverImpl_Factory(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.eventSinkProvider = anomalyListenerProvider2;
        this.debugInfoSinkProvider = anomalyListenerProvider3;
    }

    public static DataClearedReceiverImpl_Factory create(AnomalyListenerProvider anomalyListenerProvider, AnomalyListenerProvider anomalyListenerProvider2, AnomalyListenerProvider anomalyListenerProvider3) {
        return new DataClearedReceiverImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static DataClearedReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink, DebugInfoSink debugInfoSink) {
        return new DataClearedReceiverImpl(timeProvider, eventSink, debugInfoSink);
    }
}
