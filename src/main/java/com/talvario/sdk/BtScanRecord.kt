/*
 * Holds one scan result: the device address, the raw scan record bytes, the signal strength and
 * the scan version that produced it. On creation it logs which kind of source the record came
 * from.
 */
package com.talvario.sdk

import com.talvario.sdk.bluetooth.BtScanVersion

internal class BtScanRecord(
    val tagMacAddress: String,
    val scanRecord: ByteArray,
    val rssi: Int,
    val btScanVersion: BtScanVersion
) {
    companion object {
        private const val TAG = "BtScanRecord"
    }

    init {
        // Real scan versions log at debug, MOCK and TEST log as test sources, and any other
        // version logs at error level.
        when (btScanVersion) {
            BtScanVersion.BT4,
            BtScanVersion.BT5,
            BtScanVersion.BT8 -> {
                CLog.d(TAG, "New record created from ${btScanVersion}scan version")
            }
            BtScanVersion.MOCK,
            BtScanVersion.TEST -> {
                CLog.d(TAG, "New record created from a test source")
            }
            else -> {
                CLog.e(TAG, "New record created from unknown source")
            }
        }
    }
}
