package com.talvario.sdk;

import android.content.Context;

import factory.ObjectFactory;
import provider.AnomalyListenerProvider;

public final class TagEnvImpl_Factory implements ObjectFactory {
    private final AnomalyListenerProvider contextProvider;

    /**
     * Builds a new TagEnvImpl on every call. The provider's value must be a Context, or the cast
     * fails.
     */
    @Override
    public TagEnvImpl get() {
        return newInstance((Context)contextProvider.get());
    }

    public TagEnvImpl_Factory(AnomalyListenerProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TagEnvImpl_Factory create(AnomalyListenerProvider contextProvider) {
        return new TagEnvImpl_Factory(contextProvider);
    }

    public static TagEnvImpl newInstance(Context context) {
        return new TagEnvImpl(context);
    }
}
