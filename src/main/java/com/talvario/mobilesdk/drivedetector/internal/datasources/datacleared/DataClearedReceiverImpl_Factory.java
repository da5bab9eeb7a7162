/*
 * Dagger factory that builds DataClearedReceiverImpl from three Providers. create wraps them, and
 * each get() reads one value from each provider and passes them to newInstance. newInstance calls
 * the receiver's constructor, so every get() returns a new receiver.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class DataClearedReceiverImpl_Factory implements Factory {
    private final Provider debugInfoSinkProvider;
    private final Provider eventSinkProvider;
    private final Provider timeProvider;

    @Override
    public DataClearedReceiverImpl get() {
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get(), (DebugInfoSink) this.debugInfoSinkProvider.get());
    }

    /**
     * Arguments are taken by position as time provider, event sink, then debug-info sink, the same
     * order as the receiver's constructor. A provider in the wrong slot makes the casts in get()
     * fail with a ClassCastException.
     */
    public DataClearedReceiverImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        this.timeProvider = anomalyListenerProvider;
        this.eventSinkProvider = anomalyListenerProvider2;
        this.debugInfoSinkProvider = anomalyListenerProvider3;
    }

    public static DataClearedReceiverImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3) {
        return new DataClearedReceiverImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3);
    }

    public static DataClearedReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink, DebugInfoSink debugInfoSink) {
        return new DataClearedReceiverImpl(timeProvider, eventSink, debugInfoSink);
    }
}
