/*
 * Dagger factory that builds a UatReceiverImpl from a TimeProvider and an EventSink. It queries
 * both Providers on every get() and passes the values to the constructor through newInstance.
 * create() makes a new factory each time it is called.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class UatReceiverImpl_Factory implements Factory {
    private final Provider eventSinkProvider;
    private final Provider timeProvider;

    @Override // javax.inject.Provider
    public UatReceiverImpl get() {
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get());
    }

    /**
     * Wiring is positional, whatever the parameter names say: the first provider feeds
     * timeProvider and the second feeds eventSinkProvider.
     */
    public UatReceiverImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        this.timeProvider = anomalyListenerProvider;
        this.eventSinkProvider = anomalyListenerProvider2;
    }

    public static UatReceiverImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2) {
        return new UatReceiverImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2);
    }

    public static UatReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink) {
        return new UatReceiverImpl(timeProvider, eventSink);
    }
}
