/*
 * Dagger factory for CarConnectionWrapperImpl, combining a CarConnectionFactory with a
 * CoroutineScope. create only stores the two providers; get builds a fresh wrapper from them on
 * every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CarConnectionWrapperImpl_Factory implements Factory {
    private final Provider carConnectionFactoryProvider;
    private final Provider scopeProvider;

    public CarConnectionWrapperImpl_Factory(Provider carConnectionFactoryProvider, Provider scopeProvider) {
        this.carConnectionFactoryProvider = carConnectionFactoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static CarConnectionWrapperImpl_Factory create(Provider carConnectionFactoryProvider, Provider scopeProvider) {
        return new CarConnectionWrapperImpl_Factory(carConnectionFactoryProvider, scopeProvider);
    }

    /**
     * Direct construction path used by get; it also serves callers that already hold both
     * dependencies.
     */
    public static CarConnectionWrapperImpl newInstance(CarConnectionFactory carConnectionFactory, CoroutineScope coroutineScope) {
        return new CarConnectionWrapperImpl(carConnectionFactory, coroutineScope);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CarConnectionWrapperImpl get() {
        // The scope provider's value is cast unchecked to CoroutineScope, so a mis-bound type
        // fails here rather than inside the wrapper.
        return newInstance((CarConnectionFactory) this.carConnectionFactoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
