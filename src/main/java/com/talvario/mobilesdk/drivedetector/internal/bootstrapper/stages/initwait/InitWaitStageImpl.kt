/*
 * Runs the init-wait stage's lifecycle for the drive detector. initialize tells the dirty-geofence
 * tracker about the SDK configuration, enables the package's components, and records a diagnostic
 * event. run then keeps the Bluetooth broadcast receiver enabled or disabled to match the
 * effective configuration. deinitialize undoes initialize: it notifies the tracker, disables the
 * package's components, and records its own diagnostic event. Every call except run ends by
 * pushing an InitActionDiagnosticEvent named after the step.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.initwait

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink
import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothBroadcastReceiver
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.InitActionDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.geofence.dirtygeofencetracker.DirtyGeofenceTracker
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalAggregateCarConnectionMonitorConfig
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import com.talvario.mobilesdk.drivedetector.util.tminternal.componentenabler.ComponentEnabler
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider

internal class InitWaitStageImpl(
    private val diagnosticEventSink: DiagnosticEventSink,
    private val componentEnabler: ComponentEnabler,
    private val timeProvider: TimeProvider,
    private val dirtyGeofenceTracker: DirtyGeofenceTracker
) : InitWaitStage {
    private val log: Logger = logger("DD.InitWaitStage")

    /**
     * The tracker is notified first, then components are enabled, then the event is pushed. A
     * failure in an earlier step skips the later ones.
     */
    override suspend fun initialize(configuration: CmtDriveDetectorConfiguration) {
        log.i("initialize", "configuration" to configuration.toString())
        configuration.sdkConfiguration.also {
            dirtyGeofenceTracker.onInitialized(it)
        }
        // Initialization passes the Bluetooth receiver class in the list argument, while
        // deinitialize passes an empty list.
        componentEnabler.enableComponents(
            "com.talvario.mobilesdk.drivedetector",
            true,
            listOf(BluetoothBroadcastReceiver::class.java)
        )
        pushDiagnosticEvent("initialize")
    }

    /**
     * This does not return while the effective-config flow keeps collecting, so it ends only when
     * the flow completes or the coroutine is cancelled.
     */
    override suspend fun run(configuration: CmtDriveDetectorConfiguration) {
        enableDynamicComponents(configuration)
    }

    override suspend fun deinitialize() {
        log.i("deinitialize")
        dirtyGeofenceTracker.onDeinitialized()
        componentEnabler.enableComponents(
            "com.talvario.mobilesdk.drivedetector",
            false,
            emptyList()
        )
        pushDiagnosticEvent("deinitialize")
    }

    private suspend fun enableDynamicComponents(configuration: CmtDriveDetectorConfiguration) {
        // Every emitted configuration re-applies the Bluetooth flag, even when the value has not
        // changed since the last emission.
        configuration.sdkConfiguration.effectiveConfig.collect {
            // The flag is read from the global aggregate car-connection monitor config built from
            // the emitted value.
            val enabled = getGlobalAggregateCarConnectionMonitorConfig(it).bluetoothMonitorConfig.enabled
            log.d(
                "Enabling dynamic components",
                "bluetooth" to enabled.toString()
            )
            // The component is addressed by its fully qualified class name.
            componentEnabler.enableComponent(
                BluetoothBroadcastReceiver::class.java.name,
                enabled
            )
        }
    }

    private suspend fun pushDiagnosticEvent(action: String) {
        // The event is stamped with timeProvider.systemMillis() at push time, alongside the step
        // name.
        val event = InitActionDiagnosticEvent(timeProvider.systemMillis(), action)
        diagnosticEventSink.pushEvent(event)
    }
}
