package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

/** Whether the permission check stage waits for permissions, as runPermissionCheckStage reports it. */
internal enum class MissingPermissionStatus { Missing, Granted }

/**
 * The aggregator keeps the list of missing permissions and only its emptiness switches the detector
 * off; a status names no permission, so Missing stands in the list under its own name.
 */
internal fun StateAggregator.reportMissingPermissions(status: MissingPermissionStatus) =
    reportMissingPermissions(if (status == MissingPermissionStatus.Missing) listOf(status.name) else emptyList())
