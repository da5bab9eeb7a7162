/*
 * Returns the battery restriction state with a synchronous, one-shot read per call.
 */
package com.talvario.mobilesdk.appstate.tminternal.batteryrestriction

interface BatteryRestrictionWrapper {
    fun getState(): BatteryRestrictionState
}
