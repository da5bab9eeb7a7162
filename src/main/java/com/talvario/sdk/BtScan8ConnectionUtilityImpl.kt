/*
 * Public suspend calls first check permissions and adapter state, then run under one mutex so
 * starts and stops of any type do not interleave. An SVR request made while service-beacon mode is
 * on is reported as success without touching the scanner. Otherwise a start may be skipped if the
 * type's last successful start falls within the configured minimum interval, and it may be
 * preceded by a stop. Each start records a per-type elapsed-real-time stamp that a stop resets to
 * zero. Filters match either one service UUID or manufacturer data for each beacon ID.
 */
package com.talvario.sdk

import android.app.PendingIntent
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.talvario.sdk.bluetooth.CmtBluetoothLeScanner
import com.talvario.sdk.internal.util.EnumIndexedArray
import com.talvario.sdk.internal.util.TimeProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Starts and stops the PendingIntent-based BLE scans for tags and SVRs.
 */
internal class BtScan8ConnectionUtilityImpl(
    private val context: Context,
    private val tagEnv: TagEnv,
    private val btScanExtensions: BtScanExtensions,
    private val internalConfig: InternalConfiguration,
    private val timeProvider: TimeProvider
) : BtScan8ConnectionUtility {

    /**
     * Per-type time of the last successful start; only values above zero count as a recent start.
     */
    private val lastStartTimes = EnumIndexedArray(BtScanType::class.java)
    private val mutex = Mutex()

    /**
     * Starts or stops the BLE scan of the given type. Errors are logged and reported as false.
     */
    private fun startOrStop(start: Boolean, type: BtScanType): Boolean {
        // A missing adapter or scanner gives false without logging anything.
        val scanner = tagEnv.cmtBluetoothAdapter?.bluetoothLeScanner ?: return false
        return try {
            val pendingIntent = getBtScanPendingIntent(context, type)
            if (start) {
                scanner.startScanInternal(pendingIntent, type)
            } else {
                scanner.stopScanInternal(pendingIntent, type)
            }
        } catch (e: Throwable) {
            CLog.e(TAG, "Error in startStop", e)
            false
        }
    }

    private fun CmtBluetoothLeScanner.stopScanInternal(intent: PendingIntent, type: BtScanType): Boolean {
        this.stopScan(intent)
        // Clearing the stamp lets the next start go ahead at once, whatever the minimum interval.
        lastStartTimes[type] = 0
        CLog.v(TAG, "stopScan OK $type $beaconName")
        return true
    }

    private fun CmtBluetoothLeScanner.startScanInternal(intent: PendingIntent, type: BtScanType): Boolean {
        // Example: with a 5000 ms interval, a last start at 10000 and now at 12000, the age is
        // 2000, so the call returns true without touching the scanner.
        val startTime = timeProvider.elapsedRealTime()
        if (isRecentlyStarted(startTime, type)) {
            return true
        }
        stopBeforeStart(intent)
        val settings = buildScanSettings()
        val ret = startScan(buildScanFilters(type), settings, intent)
        return when (ret) {
            // An already running scan is treated as success and refreshes the start stamp.
            ScanCallback.SCAN_FAILED_ALREADY_STARTED -> {
                CLog.v(TAG, "startScan OK $type $beaconName ALREADY_STARTED")
                lastStartTimes[type] = startTime
                true
            }
            0 -> {
                CLog.v(TAG, "startScan OK $type $beaconName")
                lastStartTimes[type] = startTime
                true
            }
            else -> {
                CLog.e(TAG, "startScan failure $type $beaconName, result code: $ret")
                false
            }
        }
    }

    private val beaconName get() = if (btScanExtensions.useServiceBeacon) "ServiceBeacon" else "iBeacon"

    private fun isServiceBeaconSvrConflict(type: BtScanType): Boolean {
        // Returning true makes callers report success, and the || short-circuit skips the scanner
        // call.
        if (btScanExtensions.useServiceBeacon && type == BtScanType.SVR) {
            CLog.di(TAG, "isServiceBeaconWithSvr", "SVR incompatible with neverForLocation flag")
            return true
        }
        return false
    }

    /**
     * An interval of zero or less turns the throttle off.
     */
    private fun isRecentlyStarted(now: Long, type: BtScanType) = if (internalConfig.btScanMinRestartIntervalMs > 0) {
        val ageMs = now - lastStartTimes[type]
        if (lastStartTimes[type] > 0 && ageMs < internalConfig.btScanMinRestartIntervalMs) {
            CLog.i(TAG, "startScan already started $ageMs ms ago")
            true
        } else {
            false
        }
    } else {
        false
    }

    private fun CmtBluetoothLeScanner.stopBeforeStart(intent: PendingIntent) {
        if (internalConfig.isBtScanStopBeforeStartEnabled) {
            CLog.v(TAG, "stop before start")
            this.stopScan(intent)
        }
    }

    private fun buildScanSettings(): ScanSettings {
        // Lenient mode reports every match at once, matching aggressively on a single
        // advertisement; otherwise only the scan mode is set.
        val settings = if (internalConfig.isLenientScanMatching) {
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                .setReportDelay(0) // batching at 0 equivalent to none
                .build()
        } else {
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                .build()
        }
        return settings
    }

    private fun buildScanFilters(type: BtScanType): List<ScanFilter> {
        val filters = ArrayList<ScanFilter>()
        if (btScanExtensions.useServiceBeacon) {
            filters.add(
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid(btScanExtensions.btTagServiceBeacon))
                    .build()
            )
        } else {
            // TAG uses the tag UUIDs and every other type uses the SVR list.
            val beaconIds = if (type == BtScanType.TAG) {
                btScanExtensions.getBt5ScanUuids(TAG)
            } else {
                btScanExtensions.bt5SvrScanUuids
            }

            // Each beacon ID gets its own filter, and a result is delivered when any one filter
            // matches.
            beaconIds.forEach {
                filters.add(
                    ScanFilter.Builder()
                        .setManufacturerData(0x4c, it)
                        .build()
                )
            }
        }
        CLog.di(TAG, "getFilters", "Scanning with $beaconName")
        return filters
    }

    /**
     * When Bluetooth is not ready the call returns false without taking the mutex.
     */
    override suspend fun startScan(type: BtScanType) = when {
        !isBluetoothReady() -> {
            CLog.w(TAG, "Cannot start $type scan: Bluetooth unavailable")
            false
        }
        else ->
            mutex.withLock {
                isServiceBeaconSvrConflict(type) || startOrStop(true, type)
            }
    }

    override suspend fun stopScan(type: BtScanType) = when {
        !isBluetoothReady() -> {
            CLog.w(TAG, "Cannot stop $type scan: Bluetooth unavailable")
            false
        }
        else ->
            mutex.withLock {
                isServiceBeaconSvrConflict(type) || startOrStop(false, type)
            }
    }

    /**
     * A null adapter counts as not ready.
     */
    private fun isBluetoothReady() =
        tagEnv.hasBluetoothPermissions() && tagEnv.cmtBluetoothAdapter?.isEnabled == true

    private companion object {
        const val TAG = "BtScan8ConnectionUtility"
    }
}
