/*
 * Dagger factory with no dependencies that supplies a DiagnosticEventSource from UddModule's
 * companion provider method. The factory is one shared instance kept in a nested holder class. The
 * JVM creates that instance when the holder is first initialised, and create() returns the same
 * object every time.
 */
package com.talvario.sdk.internal.udd;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource;

import dagger.internal.Factory;
import app.sensor.Preconditions;

public final class UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory implements Factory {

    public static abstract class DiagnosticEventSourceFactoryHolder {
        /**
         * Initialised once, when DiagnosticEventSourceFactoryHolder is first used, so no
         * synchronization is needed.
         */
        private static final UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory INSTANCE = new UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory();

        public static UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory getInstance() {
            return INSTANCE;
        }
    }

    public static UddModule_Companion_ProvideDiagnosticEventSource$core_releaseFactory create() {
        return DiagnosticEventSourceFactoryHolder.getInstance();
    }

    public static DiagnosticEventSource provideDiagnosticEventSource$core_release() {
        // The module method's result passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(UddModule.Companion.provideDiagnosticEventSource$core_release());
    }

    @Override // javax.inject.Provider
    public DiagnosticEventSource get() {
        // Each get() calls the module method again; this factory keeps no cache of the source it
        // returns.
        return provideDiagnosticEventSource$core_release();
    }
}
