/*
 * Dagger wiring for diagnostics: supplies a dedicated Json under its own qualifier and binds the
 * single DiagnosticEventManager as both event sink and event source, so pushes and reads share one
 * stream.
 */
package com.talvario.mobilesdk.commonapi.internal.diagnostics

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
internal abstract class DiagnosticsModule {
    /**
     * Separates this Json binding from any other Json in the graph.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class DiagnosticJson

    @Module
    internal companion object {
        @Provides
        @Singleton
        @DiagnosticJson
        fun provideDiagnosticJson(): Json = Json {
            // Decoding with this instance skips unmatched JSON fields instead of failing.
            ignoreUnknownKeys = true
        }
    }

    @Binds
    abstract fun bindDiagnosticEventSink(manager: DiagnosticEventManager): DiagnosticEventSink

    @Binds
    abstract fun bindDiagnosticEventSource(manager: DiagnosticEventManager): DiagnosticEventSource
}
