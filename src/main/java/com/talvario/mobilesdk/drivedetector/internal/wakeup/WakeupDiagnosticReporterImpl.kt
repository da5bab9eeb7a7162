/*
 * Reports at most one process wakeup as a diagnostic. handleEvent buffers the first incoming
 * event, and run waits for it, maps its type to a wakeup reason, formats the event time and the
 * process start time, and pushes one WakeupDiagnosticEvent to the sink. The one-slot channel is
 * the only state shared between the event callback and the suspending run.
 */
package com.talvario.mobilesdk.drivedetector.internal.wakeup

import android.os.Process
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.WakeupDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BluetoothConnectionOsEvent
import com.talvario.mobilesdk.drivedetector.internal.event.BootEvent
import com.talvario.mobilesdk.drivedetector.internal.event.DataClearedEvent
import com.talvario.mobilesdk.drivedetector.internal.event.Event
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first

class WakeupDiagnosticReporterImpl(
    private val diagnosticEventSink: DiagnosticEventSink,
    private val ageFormatter: AgeFormatter
) : WakeupDiagnosticReporter {

    /**
     * With capacity 1 and DROP_LATEST the first event stays buffered and any event sent while the
     * slot is full is discarded, so the earliest trigger is the one reported.
     */
    private val channel = Channel<Event>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Geofence breaks and geofence errors both report as Geofence, and any event type not listed
     * becomes Other.
     */
    private fun Event.toWakeupReason(): WakeupReason =
        when (this) {
            is BootEvent ->
                WakeupReason.Boot

            is BluetoothConnectionOsEvent ->
                WakeupReason.BluetoothConnection

            is DataClearedEvent ->
                WakeupReason.DataCleared

            is GeofenceBreakEvent,
            is GeofenceErrorEvent ->
                WakeupReason.Geofence

            is UatEvent ->
                WakeupReason.UserActivityTransition

            else ->
                WakeupReason.Other
        }

    override fun handleEvent(event: Event) {
        // trySend never suspends. Once run has taken its event, the channel is cancelled and
        // further events are dropped silently.
        channel.trySend(event)
    }

    override suspend fun run() {
        // Suspends until the first event arrives. A flow from consumeAsFlow can be collected only
        // once, so a second call to run throws IllegalStateException.
        val event = channel.consumeAsFlow().first()

        val bootTimeMs = Process.getStartElapsedRealtime()

        val wakeupReason = event.toWakeupReason()
        val wakeupReasonTime = event.time.systemMillis

        val timeToWakeupString = ageFormatter.prettyAgeFromDdTime(event.time)
        val wakeupReasonString = WakeupReasonKt.asString(wakeupReason)
        // Process start on the elapsed-realtime clock in milliseconds, converted to nanoseconds
        // for the formatter, e.g. 1500 ms becomes 1,500,000,000 ns.
        val bootTime = bootTimeMs.toDuration(DurationUnit.MILLISECONDS)
        val bootTimeString = ageFormatter.prettyAgeFromNanos(bootTime.inWholeNanoseconds)

        val diagnostic = WakeupDiagnosticEvent(
            eventMillis = wakeupReasonTime,
            eventAge = timeToWakeupString,
            trigger = wakeupReasonString,
            processAge = bootTimeString
        )

        diagnosticEventSink.pushEvent(diagnostic)
    }
}
