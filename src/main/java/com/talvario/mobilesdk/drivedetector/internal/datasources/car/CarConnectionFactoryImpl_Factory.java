/*
 * Dagger factory for CarConnectionFactoryImpl, pairing an Android Context with the SDK's
 * Dispatchers. get builds a fresh instance from the two providers each time it is called.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.talvario.mobilesdk.drivedetector.util.tminternal.dispatchers.Dispatchers;

public final class CarConnectionFactoryImpl_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider dispatchersProvider;

    public CarConnectionFactoryImpl_Factory(Provider contextProvider, Provider dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CarConnectionFactoryImpl_Factory create(Provider contextProvider, Provider dispatchersProvider) {
        return new CarConnectionFactoryImpl_Factory(contextProvider, dispatchersProvider);
    }

    /**
     * Direct construction path used by get; it also serves code that already holds both values.
     */
    public static CarConnectionFactoryImpl newInstance(Context context, Dispatchers dispatchers) {
        return new CarConnectionFactoryImpl(context, dispatchers);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CarConnectionFactoryImpl get() {
        // Arguments go context first, then dispatchers, and the casts on the raw providers are
        // unchecked.
        return newInstance((Context) this.contextProvider.get(), (Dispatchers) this.dispatchersProvider.get());
    }
}
