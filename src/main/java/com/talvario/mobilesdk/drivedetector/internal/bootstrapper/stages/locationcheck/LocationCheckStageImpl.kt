/*
 * Turns the provider manager's stream of location provider status lists into a stream of the names
 * of providers that the `missing` extension flags. Before filtering, each raw status list is
 * logged to the diagnostic sink with the current system time.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.locationcheck

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters.toDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.LocationProviderManager
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.missing
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class LocationCheckStageImpl(
    private val locationProviderManager: LocationProviderManager,
    private val diagnosticEventSink: DiagnosticEventSink,
    private val timeProvider: TimeProvider,
) : LocationCheckStage {

    /**
     * A getter, so each read builds a new flow chain that does nothing until collected.
     */
    override val missingProviders: Flow<List<String>>
        get() = locationProviderManager.locationProviders.onEach { locationSettingStatus ->
            val diagnosticEvent = locationSettingStatus.toDiagnosticEvent(timeProvider.systemMillis())
            // This runs before distinctUntilChanged, so every upstream list is logged even when
            // its name list repeats and is dropped.
            diagnosticEventSink.pushEvent(diagnosticEvent)
        }.map { locationSettingsStatuses ->
            locationSettingsStatuses.filter { status ->
                status.missing
            }.map {
                it.name
            }
        }.distinctUntilChanged()
}
