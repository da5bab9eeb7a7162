/*
 * Turns keyed diagnostic events into timestamped JSON records and broadcasts them through one
 * shared flow. Producers call pushEvent through the sink interface, and consumers collect events
 * through the source interface. The module binds both interfaces to this singleton, so they share
 * one buffer. An event without its own timestamp gets the current system time, and an error is
 * logged.
 */
package com.talvario.mobilesdk.commonapi.internal.diagnostics

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEvent
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json

@Singleton
internal class DiagnosticEventManager @Inject constructor(
    @DiagnosticsModule.DiagnosticJson private val json: Json,
    private val timeProvider: TimeProvider,
) : DiagnosticEventSink, DiagnosticEventSource {

    private val logger: Logger = logger(TAG)

    /** Falls back to the current system time when the event carries no timestamp. */
    private fun KeyedDiagnosticEvent.unexpectedNowMillis(): Long {
        val now = timeProvider.systemMillis()
        logger.e("Event ${key()} with null systemMillis")

        return now
    }

    /**
     * Keeps the last 32 events for late collectors; once full, emit drops the oldest instead of
     * suspending, so pushEvent never waits on slow collectors.
     */
    private val _events = MutableSharedFlow<DiagnosticEvent>(
        replay = 32, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Exposed read-only so collectors cannot emit into the stream.
     */
    override val events: SharedFlow<DiagnosticEvent>
        get() = _events.asSharedFlow()

    override suspend fun pushEvent(event: KeyedDiagnosticEvent) {
        // eventMillis is used whenever it is non-null, so a value of 0 stays 0; only null triggers
        // the fallback.
        _events.emit(
            DiagnosticEvent(
                timeMillis = event.eventMillis ?: event.unexpectedNowMillis(),
                key = event.key(),
                valueJson = event.encodeValue(json)
            )
        )
    }

    companion object {
        private const val TAG = "DD.DiagnosticEventManager"
    }
}
