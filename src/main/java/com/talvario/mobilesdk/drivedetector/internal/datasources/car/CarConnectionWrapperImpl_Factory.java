package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Makes a new CarConnectionWrapperImpl on each get(). Nothing is cached.
 */
public final class CarConnectionWrapperImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider carConnectionFactoryProvider;
    private final AnomalyListenerProvider scopeProvider;

    /**
     * The factory and scope providers share one type. If they are swapped, the casts in get()
     * throw ClassCastException.
     */
    public CarConnectionWrapperImpl_Factory(AnomalyListenerProvider carConnectionFactoryProvider, AnomalyListenerProvider scopeProvider) {
        this.carConnectionFactoryProvider = carConnectionFactoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static CarConnectionWrapperImpl_Factory create(AnomalyListenerProvider carConnectionFactoryProvider, AnomalyListenerProvider scopeProvider) {
        return new CarConnectionWrapperImpl_Factory(carConnectionFactoryProvider, scopeProvider);
    }

    public static CarConnectionWrapperImpl newInstance(CarConnectionFactory carConnectionFactory, CoroutineScope coroutineScope) {
        return new CarConnectionWrapperImpl(carConnectionFactory, coroutineScope);
    }

    @Override // factory.ObjectFactory, provider.AnomalyListenerProvider
    public CarConnectionWrapperImpl get() {
        return newInstance((CarConnectionFactory) this.carConnectionFactoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
