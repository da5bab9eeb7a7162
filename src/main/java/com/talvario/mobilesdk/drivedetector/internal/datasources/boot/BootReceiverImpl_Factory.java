package com.talvario.mobilesdk.drivedetector.internal.datasources.boot;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

/**
 * Creates a fresh BootReceiverImpl on each get() from the current provider values.
 */
public final class BootReceiverImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider eventSinkProvider;
    private final AnomalyListenerProvider timeProvider;

    /**
     * Both providers share one type, so swapping them compiles and fails only at the casts in
     * get().
     */
    public BootReceiverImpl_Factory(AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider) {
        this.timeProvider = timeProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    public static BootReceiverImpl_Factory create(AnomalyListenerProvider timeProvider, AnomalyListenerProvider eventSinkProvider) {
        return new BootReceiverImpl_Factory(timeProvider, eventSinkProvider);
    }

    public static BootReceiverImpl newInstance(TimeProvider timeProvider, EventSink eventSink) {
        return new BootReceiverImpl(timeProvider, eventSink);
    }

    @Override // factory.ObjectFactory, provider.AnomalyListenerProvider
    public BootReceiverImpl get() {
        return newInstance((TimeProvider) this.timeProvider.get(), (EventSink) this.eventSinkProvider.get());
    }
}
