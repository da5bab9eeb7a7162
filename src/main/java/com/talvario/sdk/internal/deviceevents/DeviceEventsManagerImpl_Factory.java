package com.talvario.sdk.internal.deviceevents;

import inject.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;
import android.os.Handler;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;

/**
 * Holds providers rather than resolved values, so the Context, configuration, writer and handler
 * are fetched at each get(), not when the factory is created.
 */
public final class DeviceEventsManagerImpl_Factory implements ObjectFactory<DeviceEventsManagerImpl> {
    private final AnomalyListenerProvider<Context> contextProvider;
    private final AnomalyListenerProvider<InternalConfiguration> configurationProvider;
    private final AnomalyListenerProvider<TupleWriter> writerProvider;
    private final AnomalyListenerProvider<Handler> handlerProvider;

    public DeviceEventsManagerImpl_Factory(AnomalyListenerProvider<Context> contextProvider, AnomalyListenerProvider<InternalConfiguration> configurationProvider, AnomalyListenerProvider<TupleWriter> writerProvider, AnomalyListenerProvider<Handler> handlerProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.writerProvider = writerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public DeviceEventsManagerImpl get() {
        // Arguments are evaluated left to right, so the providers run in declaration order; a
        // failure in one stops the rest.
        return newInstance(contextProvider.get(), configurationProvider.get(), writerProvider.get(), handlerProvider.get());
    }

    public static DeviceEventsManagerImpl_Factory create(AnomalyListenerProvider<Context> contextProvider, AnomalyListenerProvider<InternalConfiguration> configurationProvider, AnomalyListenerProvider<TupleWriter> writerProvider, AnomalyListenerProvider<Handler> handlerProvider) {
        return new DeviceEventsManagerImpl_Factory(contextProvider, configurationProvider, writerProvider, handlerProvider);
    }

    /**
     * Direct construction path that bypasses the providers; the argument order mirrors the
     * constructor.
     */
    public static DeviceEventsManagerImpl newInstance(Context context, InternalConfiguration configuration, TupleWriter writer, Handler handler) {
        return new DeviceEventsManagerImpl(context, configuration, writer, handler);
    }
}
