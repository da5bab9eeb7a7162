/*
 * Dagger factory that builds a new TagEnvImpl on each get call, using the Context the provider
 * supplies at that moment.
 */
package com.talvario.sdk;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagEnvImpl_Factory implements Factory {
    private final Provider contextProvider;

    @Override
    public TagEnvImpl get() {
        return newInstance((Context)contextProvider.get());
    }

    public TagEnvImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TagEnvImpl_Factory create(Provider contextProvider) {
        return new TagEnvImpl_Factory(contextProvider);
    }

    /**
     * Skips the provider and wraps a Context passed in directly.
     */
    public static TagEnvImpl newInstance(Context context) {
        return new TagEnvImpl(context);
    }
}
