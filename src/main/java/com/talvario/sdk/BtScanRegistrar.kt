package com.talvario.sdk

/** Hands the results of one type of background Bluetooth scan to its handler. */
abstract class BtScanRegistrar(
    private val callback: BtScanRegistrarCallback,
    private val options: BtScanRegistrarOptions?,
) {
    abstract fun tag(): String

    abstract fun getScanType(): BtScanType

    internal fun onScanResult(record: BtScanRecord) {
        val minRssi = options?.minRssi
        if (minRssi != null && record.rssi < minRssi) {
            CLog.v(tag(), "dropping ${record.tagMacAddress} rssi=${record.rssi}")
            return
        }
        callback.onScanResult(record)
    }
}

/** Where the results of a scan type go. */
class BtScanRegistrarCallback internal constructor(
    val type: BtScanType,
    private val tagController: TagScanListener,
    val config: InternalConfiguration,
) {
    internal fun onScanResult(record: BtScanRecord) = tagController.handleTag(record)
}

/** Filters of a registrar: results weaker than minRssi are dropped. */
class BtScanRegistrarOptions(val minRssi: Int?)
