/*
 * Builds a new CrashSettingsManagerImpl on every get(). It pulls a CrashSettingsRepository from
 * the wrapped provider and casts it, because the provider is a raw type.
 */
package com.talvario.mobilesdk.crash.internal;

public final class CrashSettingsManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider dependencyProvider;

    public CrashSettingsManagerFactory(javax.inject.Provider anomalyListenerProvider) {
        this.dependencyProvider = anomalyListenerProvider;
    }

    @Override
    public CrashSettingsManagerImpl get() {
        return create((CrashSettingsRepository) this.dependencyProvider.get());
    }

    public static CrashSettingsManagerFactory create(javax.inject.Provider anomalyListenerProvider) {
        return new CrashSettingsManagerFactory(anomalyListenerProvider);
    }

    /**
     * This static path serves callers that already hold the repository.
     */
    public static CrashSettingsManagerImpl create(CrashSettingsRepository crashSettingsRepository) {
        return new CrashSettingsManagerImpl(crashSettingsRepository);
    }
}
