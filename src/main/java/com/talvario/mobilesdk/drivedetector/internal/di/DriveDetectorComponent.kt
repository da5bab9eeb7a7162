/*
 * Declares the singleton-scoped graph and how it is built. A Builder receives the Context through
 * bindContext and then produces the component with build(). The accessor methods hand out the
 * bootstrapper, the detector, the timed wakelocks, one handler per receiver kind, and the
 * debug-info and diagnostic-event sources.
 */
package com.talvario.mobilesdk.drivedetector.internal.di

import android.content.Context
import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSource
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.Bootstrapper
import com.talvario.mobilesdk.drivedetector.internal.datasources.bluetooth.BluetoothReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceReceiver
import com.talvario.mobilesdk.drivedetector.internal.datasources.uat.UatReceiver
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import javax.inject.Singleton

/**
 * The drive detector's process-wide graph (DaggerDriveDetectorComponent); the stage components
 * hang off the bootstrapper.
 */
@Singleton
interface DriveDetectorComponent {
    /**
     * bindContext returns a Builder so the calls chain, as in
     * builder.bindContext(context).build().
     */
    interface Builder {
        fun bindContext(context: Context): Builder

        fun build(): DriveDetectorComponent
    }

    fun bootstrapper(): Bootstrapper

    fun driveDetector(): DriveDetector

    fun timedWakelocks(): TimedWakelocks

    /**
     * The receiver accessors give broadcast handlers their collaborators from this graph.
     */
    fun bluetoothReceiver(): BluetoothReceiver

    fun geofenceReceiver(): GeofenceReceiver

    fun bootReceiver(): BootReceiver

    fun dataClearedReceiver(): DataClearedReceiver

    fun uatReceiver(): UatReceiver

    fun debugInfo(): DebugInfoSource

    fun diagnosticEventSource(): DiagnosticEventSource
}
