/*
 * Factory for the external diagnostics sink. get() resolves the engine through the provider, then
 * goes through the static provide method, which delegates to the module's companion and rejects a
 * null result.
 */
package com.talvario.sdk.internal.di;

import api.ExternalDiagnosticsSink;
import api.SensorEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() asks the engine from the handle for this manager. */
public final class SensorEngineModule_Companion_ProvideExternalDiagnosticsSinkFactory implements Factory<ExternalDiagnosticsSink> {
    /**
     * A raw Provider, so get() casts its value to SensorEngine; a provider of another type fails
     * there with ClassCastException.
     */
    private final Provider sensorEngineProvider;

    public SensorEngineModule_Companion_ProvideExternalDiagnosticsSinkFactory(Provider sensorEngineProvider) {
        this.sensorEngineProvider = sensorEngineProvider;
    }

    /**
     * Same as the constructor; the graph builds the factory through this.
     */
    public static SensorEngineModule_Companion_ProvideExternalDiagnosticsSinkFactory create(Provider sensorEngineProvider) {
        return new SensorEngineModule_Companion_ProvideExternalDiagnosticsSinkFactory(sensorEngineProvider);
    }

    @Override
    public ExternalDiagnosticsSink get() {
        return provideExternalDiagnosticsSink((SensorEngine) sensorEngineProvider.get());
    }

    public static ExternalDiagnosticsSink provideExternalDiagnosticsSink(SensorEngine sensorEngine) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing sink fails here, not at its first use.
        return Preconditions.checkNotNullFromProvides(SensorEngineModule.Companion.provideExternalDiagnosticsSink(sensorEngine));
    }
}
