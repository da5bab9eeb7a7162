/*
 * Dagger factory that builds a new ApptimizeManagerImpl on each get call, using the Context taken
 * from the provider given at creation.
 */
package com.talvario.drivewell.apptimize;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ApptimizeManagerImpl_Factory implements Factory {
    private final Provider contextProvider;

    public ApptimizeManagerImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ApptimizeManagerImpl get() {
        // The provider is untyped, so its result is cast here and a non-Context object fails with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }

    public static ApptimizeManagerImpl_Factory create(Provider contextProvider) {
        return new ApptimizeManagerImpl_Factory(contextProvider);
    }

    public static ApptimizeManagerImpl newInstance(Context context) {
        return new ApptimizeManagerImpl(context);
    }
}
