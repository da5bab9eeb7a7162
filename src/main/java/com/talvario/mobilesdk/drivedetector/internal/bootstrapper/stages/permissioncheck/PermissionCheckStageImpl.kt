/*
 * Watches permission status lists from the observer and turns them into a flow of the names of
 * permissions that the `missing` extension flags. Each raw list is first sent to the diagnostic
 * sink with a timestamp.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.permissioncheck

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.toDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionObserver
import com.talvario.mobilesdk.drivedetector.internal.permission.missing
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class PermissionCheckStageImpl(
    private val permissionObserver: PermissionObserver,
    private val diagnosticEventSink: DiagnosticEventSink,
    private val timeProvider: TimeProvider,
) : PermissionCheckStage {
    /**
     * Each read of this getter builds a new chain, and each collector starts its own
     * observePermissions() stream.
     */
    override val missingPermissions: Flow<List<String>>
        get() = permissionObserver.observePermissions().onEach { permissionStatuses ->
            val diagnosticEvent = permissionStatuses.toDiagnosticEvent(timeProvider.systemMillis())
            diagnosticEventSink.pushEvent(diagnosticEvent)
        }.map { permissionStatuses ->
            permissionStatuses.filter { status ->
                status.missing
            }.map {
                // Example: statuses A granted and B missing give [B], and a later identical result
                // is not emitted again. If nothing is missing, the result is an empty list, which
                // is still emitted when it differs from the previous one.
                it.name
            }
        }.distinctUntilChanged()
}
