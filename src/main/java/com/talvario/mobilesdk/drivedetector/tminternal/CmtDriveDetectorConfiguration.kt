/*
 * Groups a CmtFgsManager, a CmtDriveDetectorSdkConfiguration and a SuspendedMode into one value
 * object with field-based equality and copy.
 */
package com.talvario.mobilesdk.drivedetector.tminternal

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration
import com.talvario.mobilesdk.commonapi.tminternal.NeverSuspended
import com.talvario.mobilesdk.commonapi.tminternal.SuspendedMode
import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager

/**
 * Callers that omit suspendedMode get NeverSuspended.
 */
data class CmtDriveDetectorConfiguration(
    val cmtFgsManager: CmtFgsManager,
    val sdkConfiguration: CmtDriveDetectorSdkConfiguration,
    val suspendedMode: SuspendedMode = NeverSuspended,
)
