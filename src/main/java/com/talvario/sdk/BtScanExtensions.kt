package com.talvario.sdk

import java.util.UUID

/** What the background Bluetooth scans filter on. */
interface BtScanExtensions {
    val useServiceBeacon: Boolean

    fun getBt5ScanUuids(callerTag: String): List<ByteArray>

    val bt5SvrScanUuids: List<ByteArray>

    val btTagServiceBeacon: UUID
}
