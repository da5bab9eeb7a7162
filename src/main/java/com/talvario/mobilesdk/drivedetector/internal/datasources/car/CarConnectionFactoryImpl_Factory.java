package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers;

/**
 * Creates a new CarConnectionFactoryImpl on each get(). Nothing is cached.
 */
public final class CarConnectionFactoryImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;
    private final AnomalyListenerProvider dispatchersProvider;

    /**
     * The context and dispatchers providers share one type, so the compiler does not check their
     * order. A swap shows up as ClassCastException in get().
     */
    public CarConnectionFactoryImpl_Factory(AnomalyListenerProvider contextProvider, AnomalyListenerProvider dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CarConnectionFactoryImpl_Factory create(AnomalyListenerProvider contextProvider, AnomalyListenerProvider dispatchersProvider) {
        return new CarConnectionFactoryImpl_Factory(contextProvider, dispatchersProvider);
    }

    public static CarConnectionFactoryImpl newInstance(Context context, Dispatchers dispatchers) {
        return new CarConnectionFactoryImpl(context, dispatchers);
    }

    @Override // factory.ObjectFactory, provider.AnomalyListenerProvider
    public CarConnectionFactoryImpl get() {
        return newInstance((Context) this.contextProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }
}
