package com.talvario.sdk

/** Starts and stops the background Bluetooth scans; true when the scan is in the wanted state. */
interface BtScan8ConnectionUtility {
    suspend fun startScan(type: BtScanType): Boolean

    suspend fun stopScan(type: BtScanType): Boolean
}
