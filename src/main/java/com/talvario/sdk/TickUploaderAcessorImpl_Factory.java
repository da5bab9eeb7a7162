/*
 * Builds TickUploaderAcessorImpl objects for Dagger. get takes a Context from the provider given
 * at construction and passes it to newInstance, which calls the constructor, so each get returns a
 * new object.
 */
package com.talvario.sdk;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TickUploaderAcessorImpl_Factory implements Factory<TickUploaderAcessorImpl> {
    private final Provider contextProvider;

    public TickUploaderAcessorImpl_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TickUploaderAcessorImpl_Factory create(Provider contextProvider) {
        return new TickUploaderAcessorImpl_Factory(contextProvider);
    }

    public static TickUploaderAcessorImpl newInstance(Context context) {
        return new TickUploaderAcessorImpl(context);
    }

    @Override
    public TickUploaderAcessorImpl get() {
        // The provider is raw, so its value is cast here; a value that is not a Context fails with
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
