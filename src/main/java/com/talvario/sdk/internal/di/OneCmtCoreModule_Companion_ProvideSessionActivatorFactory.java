/*
 * Supplies a SessionActivator for the dependency graph from a CoreTmInternalApi. get() asks the
 * stored provider for the API and forwards it to
 * OneCmtCoreModule.COMPANION.provideSessionActivator, then returns that result after
 * Preconditions.checkNotNull. The static method performs the same steps for a caller that already
 * holds the API.
 */
package com.talvario.sdk.internal.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.core.internal.CoreTmInternalApi;
import com.talvario.mobilesdk.core.internal.SessionActivator;

import app.sensor.Preconditions;

public final class OneCmtCoreModule_Companion_ProvideSessionActivatorFactory implements Factory<SessionActivator> {
    /**
     * Kept as a provider rather than a value, so the API is not requested until get() runs.
     */
    private final Provider<CoreTmInternalApi> coreTmInternalApiProvider;

    public OneCmtCoreModule_Companion_ProvideSessionActivatorFactory(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        this.coreTmInternalApiProvider = anomalyListenerProvider;
    }

    public static OneCmtCoreModule_Companion_ProvideSessionActivatorFactory create(Provider<CoreTmInternalApi> anomalyListenerProvider) {
        return new OneCmtCoreModule_Companion_ProvideSessionActivatorFactory(anomalyListenerProvider);
    }

    public static SessionActivator provideSessionActivator(CoreTmInternalApi coreTmInternalApi) {
        SessionActivator sessionActivator = OneCmtCoreModule.COMPANION.provideSessionActivator(coreTmInternalApi);
        Preconditions.checkNotNull(sessionActivator);
        return sessionActivator;
    }

    @Override // javax.inject.Provider
    public SessionActivator get() {
        return provideSessionActivator(this.coreTmInternalApiProvider.get());
    }
}
