/*
 * Dagger factory that builds a new SecureSettingsReader around a ContentResolver taken from its
 * provider on each get() call.
 */
package com.talvario.mobilesdk.core.internal;

import dagger.internal.Factory;

import android.content.ContentResolver;

public final class SecureSettingsReaderProvider implements Factory {
    private final javax.inject.Provider contentResolverProvider;

    public SecureSettingsReaderProvider(javax.inject.Provider contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    public static SecureSettingsReaderProvider create(javax.inject.Provider contentResolverProvider) {
        return new SecureSettingsReaderProvider(contentResolverProvider);
    }

    /**
     * The reader's constructor rejects a null resolver through Kotlin's parameter check, so a null
     * from the provider fails at this point.
     */
    public static SecureSettingsReader newInstance(ContentResolver contentResolver) {
        return new SecureSettingsReader(contentResolver);
    }

    @Override
    public SecureSettingsReader get() {
        return newInstance((ContentResolver) this.contentResolverProvider.get());
    }
}
