/*
 * Supplies the scan filters used by the Bluetooth scanners: whether the service beacon is enabled,
 * the manufacturer data to match for tags and SVR devices, and the service beacon UUID. Only the
 * beacon flag is cached; each call or read rebuilds the lists.
 */
package com.talvario.sdk

import android.content.Context
import com.talvario.sdk.util.TagUtils
import java.util.UUID

internal class BtScanExtensionsImpl(val context: Context) : BtScanExtensions {
    /**
     * Read once, on first access, under lazy's default synchronized mode, so this instance does
     * not see a later change to the setting.
     */
    private val useServiceBeaconLazy = lazy {
        val useTagHandlerFilter = TagUtils.isServiceBeaconEnabled(context)
        useTagHandlerFilter
    }

    override val useServiceBeacon: Boolean
        get() = useServiceBeaconLazy.value

    override fun getBt5ScanUuids(callerTag: String): List<ByteArray> {
        @Suppress("UNCHECKED_CAST") val result = TagController.getScanManufactureData(context, callerTag) as List<ByteArray>

        return result
    }

    override val bt5SvrScanUuids: List<ByteArray> get() {
        val result = ArrayList<ByteArray>()
        // The order of the entries is fixed: active, then parked, then inactive.
        result.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_ACTIVE))
        result.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_PARKED))
        result.add(TagUtils.getManufactureData(TagConstants.SVR_UUID_INACTIVE))
        return result
    }

    override val btTagServiceBeacon: UUID get() = TagConstants.DRIVEWELL_SERVICE_BEACON
}
