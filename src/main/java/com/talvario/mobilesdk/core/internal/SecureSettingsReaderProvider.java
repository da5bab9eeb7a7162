package com.talvario.mobilesdk.core.internal;

import G4.c_2;

import android.content.ContentResolver;

/**
 * Supplies a SecureSettingsReader. Every get() builds a new reader around the ContentResolver
 * resolved at that call.
 */
public final class SecureSettingsReaderProvider implements c_2 {
    private final U4.a_2 contentResolverProvider;

    public SecureSettingsReaderProvider(U4.a_2 contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    public static SecureSettingsReaderProvider create(U4.a_2 contentResolverProvider) {
        return new SecureSettingsReaderProvider(contentResolverProvider);
    }

    public static SecureSettingsReader newInstance(ContentResolver contentResolver) {
        return new SecureSettingsReader(contentResolver);
    }

    @Override
    public SecureSettingsReader get() {
        return newInstance((ContentResolver) this.contentResolverProvider.get());
    }
}
