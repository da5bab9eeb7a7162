/*
 * Builds the drive detector's dependency graph once from a Context and hands out graph-provided
 * receivers, debug info, diagnostics and the detector through getters. kickoff must run first:
 * every getter and both suspend functions read the lateinit component. kickoff installs the
 * logging age formatter, builds the component, starts the bootstrapper's run in a background
 * coroutine and then passes this object to CmtDriveDetector.preInitialize.
 */
package com.talvario.mobilesdk.drivedetector.internal.init

import android.content.Context

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSource
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatReceiver
import com.talvario.mobilesdk.drivedetector.internal.di.DaggerDriveDetectorComponent
import com.talvario.mobilesdk.drivedetector.internal.di.DriveDetectorComponent
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatterImpl
import com.talvario.mobilesdk.drivedetector.internal.util.logging.setLoggingAgeFormatter
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetector
import com.talvario.mobilesdk.drivedetector.tminternal.CmtDriveDetectorConfiguration
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProviderImpl

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object DdInitializer {

    /**
     * Assigned only in kickoff; reading any getter below before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: DriveDetectorComponent

    val debugInfo: DebugInfoSource
        get() = component.debugInfo()

    val bluetoothReceiver: BluetoothReceiver
        get() = component.bluetoothReceiver()

    val bootReceiver: BootReceiver
        get() = component.bootReceiver()

    val dataClearedReceiver: DataClearedReceiver
        get() = component.dataClearedReceiver()

    val geofenceReceiver: GeofenceReceiver
        get() = component.geofenceReceiver()

    val uatReceiver: UatReceiver
        get() = component.uatReceiver()

    val diagnosticEventSource: DiagnosticEventSource
        get() = component.diagnosticEventSource()

    val driveDetector: DriveDetector
        get() = component.driveDetector()

    fun kickoff(context: Context) {
        // Repeated kickoff calls return here, so the first component and its single bootstrapper
        // run are kept.
        if (::component.isInitialized) {
            return
        }

        val timeProvider = TimeProviderImpl(context.contentResolver)
        // The age formatter is set before the component is built, using its own TimeProviderImpl
        // over the content resolver.
        setLoggingAgeFormatter(AgeFormatterImpl(timeProvider))

        component = DaggerDriveDetectorComponent.builder()
            .bindContext(context)
            .build()

        // run is launched rather than awaited, so kickoff returns at once and initialize can reach
        // the bootstrapper while run is still in progress.
        GlobalScope.launch {
            component.bootstrapper().run()
        }

        // Called last, after component is assigned, so CmtDriveDetector can already use the
        // getters of the object it receives.
        CmtDriveDetector.preInitialize(this)
    }

    /**
     * Suspends until the bootstrapper's initialize finishes; requires an earlier kickoff.
     */
    suspend fun initialize(configuration: CmtDriveDetectorConfiguration) {
        component.bootstrapper().initialize(configuration)
    }

    suspend fun deinitialize() {
        component.bootstrapper().deinitialize()
    }
}
