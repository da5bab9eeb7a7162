/*
 * Builds DeviceEventsManagerImpl for a Dagger graph, wiring in an Android Context, the SDK's
 * InternalConfiguration, a TupleWriter and a Handler. Each dependency is held as a provider and
 * resolved only inside get(), which hands all four to newInstance().
 */
package com.talvario.sdk.internal.deviceevents;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import android.os.Handler;

import com.talvario.sdk.InternalConfiguration;
import com.talvario.sdk.internal.tuplewriter.TupleWriter;

public final class DeviceEventsManagerImpl_Factory implements Factory<DeviceEventsManagerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<InternalConfiguration> configurationProvider;
    private final Provider<TupleWriter> writerProvider;
    /**
     * The Handler comes from whatever binding the graph supplies; this factory does not choose its
     * thread.
     */
    private final Provider<Handler> handlerProvider;

    public DeviceEventsManagerImpl_Factory(Provider<Context> contextProvider, Provider<InternalConfiguration> configurationProvider, Provider<TupleWriter> writerProvider, Provider<Handler> handlerProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.writerProvider = writerProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public DeviceEventsManagerImpl get() {
        // Every call resolves all four providers again and builds a new manager, so two get()
        // calls give two separate DeviceEventsManagerImpl objects.
        return newInstance(contextProvider.get(), configurationProvider.get(), writerProvider.get(), handlerProvider.get());
    }

    public static DeviceEventsManagerImpl_Factory create(Provider<Context> contextProvider, Provider<InternalConfiguration> configurationProvider, Provider<TupleWriter> writerProvider, Provider<Handler> handlerProvider) {
        return new DeviceEventsManagerImpl_Factory(contextProvider, configurationProvider, writerProvider, handlerProvider);
    }

    /**
     * Usable without providers, for example when all four values are already at hand.
     */
    public static DeviceEventsManagerImpl newInstance(Context context, InternalConfiguration configuration, TupleWriter writer, Handler handler) {
        return new DeviceEventsManagerImpl(context, configuration, writer, handler);
    }
}
