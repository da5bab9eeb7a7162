/*
 * Dagger factory that builds FusedLocationClientProviderImpl from a context provider. get() pulls
 * the context on each call, while the static create and newInstance let callers build the factory
 * or the object directly.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.gps;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class FusedLocationClientProviderImpl_Factory implements Factory<FusedLocationClientProviderImpl> {
    private final Provider<Context> contextProvider;

    public FusedLocationClientProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FusedLocationClientProviderImpl get() {
        // Each call yields a new instance, and nothing is cached here.
        return newInstance(this.contextProvider.get());
    }

    public static FusedLocationClientProviderImpl_Factory create(Provider<Context> contextProvider) {
        return new FusedLocationClientProviderImpl_Factory(contextProvider);
    }

    public static FusedLocationClientProviderImpl newInstance(Context context) {
        return new FusedLocationClientProviderImpl(context);
    }
}
