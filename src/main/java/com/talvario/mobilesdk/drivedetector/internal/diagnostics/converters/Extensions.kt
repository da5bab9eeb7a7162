/*
 * Each converter builds one diagnostic event type by calling one static ...ExtKt method. Event
 * inputs (activity, geofence break, state change, step count, UAT) take an AgeFormatter. Status
 * snapshots (battery, location providers, permissions) take an explicit time instead, and
 * AppStatus takes neither.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters

import com.talvario.mobilesdk.appstate.tminternal.AppStatus
import com.talvario.mobilesdk.drivedetector.internal.battery.BatteryStatus
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.ActivityDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.AppStateEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.BatteryDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.GeofenceBreakDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.LocationProviderDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.PermissionDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.StateChangeDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.StepCountDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.UatDiagnosticEvent
import com.talvario.mobilesdk.drivedetector.internal.event.ActivityEvent
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent
import com.talvario.mobilesdk.drivedetector.internal.event.StepCountEvent
import com.talvario.mobilesdk.drivedetector.internal.event.UatEvent
import com.talvario.mobilesdk.drivedetector.internal.locationprovider.LocationProviderStatus
import com.talvario.mobilesdk.drivedetector.internal.permission.PermissionStatus
import com.talvario.mobilesdk.drivedetector.internal.statemachine.StateChange
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter

// Kotlin forms of the toDiagnosticEvent converters in this package.

internal fun ActivityEvent.toDiagnosticEvent(ageFormatter: AgeFormatter): ActivityDiagnosticEvent =
    ActivityDiagnosticExtKt.toDiagnosticEvent(this, ageFormatter)

/**
 * Takes no time or formatter, so the AppStateEvent is built from the AppStatus alone.
 */
internal fun AppStatus.toDiagnosticEvent(): AppStateEvent = AppStateExtKt.toDiagnosticEvent(this)

/**
 * Status snapshots get the time to stamp from the caller rather than from an event.
 */
internal fun BatteryStatus.toDiagnosticEvent(time: Long): BatteryDiagnosticEvent = BatteryDiagnosticExtKt.toDiagnosticEvent(this, time)

/**
 * The formatter is passed unchanged to GeofenceBreakDiagnosticExtKt.
 */
internal fun GeofenceBreakEvent.toDiagnosticEvent(ageFormatter: AgeFormatter): GeofenceBreakDiagnosticEvent =
    GeofenceBreakDiagnosticExtKt.toDiagnosticEvent(this, ageFormatter)

/**
 * The rename is required: both list extensions erase to toDiagnosticEvent(List, long) on the JVM,
 * so without distinct names they would clash.
 */
@JvmName("locationProvidersToDiagnosticEvent")
internal fun List<LocationProviderStatus>.toDiagnosticEvent(time: Long): LocationProviderDiagnosticEvent =
    LocationProviderDiagnosticExtKt.toDiagnosticEvent(this, time)

/**
 * Renamed for the same erasure reason; Java callers use permissionsToDiagnosticEvent.
 */
@JvmName("permissionsToDiagnosticEvent")
internal fun List<PermissionStatus>.toDiagnosticEvent(time: Long): PermissionDiagnosticEvent =
    PermissionDiagnosticExtKt.toDiagnosticEvent(this, time)

/**
 * Forwards the state change and formatter to StateChangeDiagnosticExtKt.
 */
internal fun StateChange.toDiagnosticEvent(ageFormatter: AgeFormatter): StateChangeDiagnosticEvent =
    StateChangeDiagnosticExtKt.toDiagnosticEvent(this, ageFormatter)

/**
 * Forwards the step count event and formatter to StepCountDiagnosticExtKt.
 */
internal fun StepCountEvent.toDiagnosticEvent(ageFormatter: AgeFormatter): StepCountDiagnosticEvent =
    StepCountDiagnosticExtKt.toDiagnosticEvent(this, ageFormatter)

/**
 * Forwards the UAT event and formatter to UatDiagnosticExtKt.
 */
internal fun UatEvent.toDiagnosticEvent(ageFormatter: AgeFormatter): UatDiagnosticEvent = UatDiagnosticExtKt.toDiagnosticEvent(this, ageFormatter)
