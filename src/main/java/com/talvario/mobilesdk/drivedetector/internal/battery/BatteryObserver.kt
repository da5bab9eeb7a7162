/*
 * Tells whether the battery is OK, as a flow of booleans.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery

import kotlinx.coroutines.flow.Flow

interface BatteryObserver {
    val batteryOk: Flow<Boolean>
}
