/*
 * Runs the app-state diagnostics reporter over a one-item state flow and checks the one event it
 * pushes, both its key and its encoded JSON. The sink and the provider are inline objects. The
 * assertions run only after run() has returned, so they see every event it pushed.
 */
package com.talvario.mobilesdk.drivedetector.internal.appstate

import com.talvario.mobilesdk.appstate.tminternal.AppStateProvider
import com.talvario.mobilesdk.appstate.tminternal.AppStatus
import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionState
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.KeyedDiagnosticEvent
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each app-state change is reported as one "udd_app_state" diagnostic event. */
class AppStateDiagnosticsTest {
    @Test
    fun appStateIsReportedAsDiagnosticEvent() = runBlocking {
        val events = mutableListOf<KeyedDiagnosticEvent>()
        // The positional values trace to the expected JSON: 1000 becomes event_ts,
        // BackgroundRestricted becomes "background_restricted", false becomes is_interactive, true
        // becomes is_doze, Other(45) becomes "other: 45" and FOREGROUND becomes "foreground".
        val status = AppStatus(
            1_000L, BatteryRestrictionState.BackgroundRestricted, false, true,
            AppStandbyBucket.Other(45), AppImportance.FOREGROUND,
        )
        AppStateDiagnosticsReporterImpl(
            object : DiagnosticEventSink {
                override suspend fun pushEvent(keyedDiagnosticEvent: KeyedDiagnosticEvent) { events += keyedDiagnosticEvent }
            },
            object : AppStateProvider {
                override fun observeState() = flowOf(status)
            },
        ).run()

        // single() fails the test if the one status produced no event, or more than one.
        val event = events.single()
        assertEquals("udd_app_state", event.key())
        assertEquals(
            """{"event_ts":1000,"battery_usage":"background_restricted","is_interactive":false,"is_doze":true,""" +
                """"standby_bucket":"other: 45","app_importance":"foreground"}""",
            event.encodeValue(Json),
        )
    }
}
