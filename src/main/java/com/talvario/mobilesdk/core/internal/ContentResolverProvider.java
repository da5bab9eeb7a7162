/*
 * Dagger factory that supplies the app's ContentResolver, read through ContextHelper from the
 * Context its provider yields. get() resolves the Context again on every call. The static
 * provideContentResolver lets callers obtain the resolver without a factory instance.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.ContentResolver;
import android.content.Context;

import app.sensor.Q0_2;

public final class ContentResolverProvider implements Factory {
    private final Provider provider;

    public ContentResolverProvider(Provider provider) {
        this.provider = provider;
    }

    public static ContentResolverProvider create(Provider provider) {
        return new ContentResolverProvider(provider);
    }

    @Override // dagger.internal.Factory
    public final ContentResolver get() {
        return provideContentResolver((Context) this.provider.get());
    }

    public static ContentResolver provideContentResolver(Context context) {
        ContentResolver resolver = ContextHelper.INSTANCE.getContentResolver(context);
        // The resolver passes through Q0_2.P before it is returned.
        Q0_2.P(resolver);
        return resolver;
    }
}
