package com.talvario.mobilesdk.crash.internal;

public final class CrashSettingsManagerFactory implements G4.c_2 {
    private final U4.a_2 dependencyProvider;

    public CrashSettingsManagerFactory(U4.a_2 anomalyListenerProvider) {
        this.dependencyProvider = anomalyListenerProvider;
    }

    @Override
    public CrashSettingsManagerImpl get() {
        return create((CrashSettingsRepository) this.dependencyProvider.get());
    }

    public static CrashSettingsManagerFactory create(U4.a_2 anomalyListenerProvider) {
        return new CrashSettingsManagerFactory(anomalyListenerProvider);
    }

    public static CrashSettingsManagerImpl create(CrashSettingsRepository crashSettingsRepository) {
        return new CrashSettingsManagerImpl(crashSettingsRepository);
    }
}
