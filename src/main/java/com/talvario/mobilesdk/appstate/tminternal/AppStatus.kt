/*
 * Snapshot of the app's power and activity state, covering battery restriction, interactivity,
 * doze, standby bucket and importance, stamped with a Long time.
 */
package com.talvario.mobilesdk.appstate.tminternal

import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportance
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionState

data class AppStatus(
    val time: Long,
    val batteryRestriction: BatteryRestrictionState,
    val isInteractive: Boolean,
    val doze: Boolean,
    val standbyBucket: AppStandbyBucket,
    val appImportance: AppImportance,
)
