/*
 * Builds a TupleWriterImpl for Dagger from four providers. get reads the configuration, sink,
 * context and config-record factory and passes them to newInstance, which calls the constructor.
 * Each get therefore returns a new writer, and that writer registers its own config callback with
 * the sink as it is built.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.tuplewriter.TupleSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TupleWriterImpl_Factory implements Factory {
    private final Provider configurationProvider;
    private final Provider sinkProvider;
    private final Provider contextProvider;
    private final Provider configTupleFactoryProvider;

    public TupleWriterImpl_Factory(Provider configurationProvider, Provider sinkProvider, Provider contextProvider, Provider configTupleFactoryProvider) {
        this.configurationProvider = configurationProvider;
        this.sinkProvider = sinkProvider;
        this.contextProvider = contextProvider;
        this.configTupleFactoryProvider = configTupleFactoryProvider;
    }

    public static TupleWriterImpl_Factory create(Provider configurationProvider, Provider sinkProvider, Provider contextProvider, Provider configTupleFactoryProvider) {
        return new TupleWriterImpl_Factory(configurationProvider, sinkProvider, contextProvider, configTupleFactoryProvider);
    }

    /**
     * Package-private, like TupleWriterImpl and its constructor.
     */
    static TupleWriterImpl newInstance(InternalConfiguration configuration, TupleSink sink, Context context, ConfigTupleFactory configTupleFactory) {
        return new TupleWriterImpl(configuration, sink, context, configTupleFactory);
    }

    @Override
    public TupleWriterImpl get() {
        // The providers are raw, so each value is cast; a provider that yields the wrong type
        // fails here with ClassCastException before any writer is built.
        return newInstance((InternalConfiguration) configurationProvider.get(), (TupleSink) sinkProvider.get(),
                (Context) contextProvider.get(), (ConfigTupleFactory) configTupleFactoryProvider.get());
    }
}
