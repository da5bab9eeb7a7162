/*
 * Receives the batches of BLE scan results the system delivers through the per-type PendingIntent
 * built below. Each result becomes a BtScanRecord with a lowercase address and goes to the
 * bootstrapper's tag or SVR registrar, which applies its RSSI filter.
 */
package com.talvario.sdk

import android.app.PendingIntent
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvario.sdk.bluetooth.BtScanVersion
import java.util.Locale

/** Receives the results of the background Bluetooth scans and hands them to the registrars. */
class BtScanReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Results that arrive before the SDK is initialized are dropped.
        if (!Sdk.isInitialized()) {
            CLog.w(TAG, "SDK is not initialized")
            return
        }
        // A missing or unknown type name ends handling quietly.
        val type = intent.getStringExtra(EXTRA_TYPE)?.let { name -> BtScanType.entries.firstOrNull { it.name == name } } ?: return
        @Suppress("DEPRECATION")
        val results: List<ScanResult> = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT) ?: return
        val bootstrapper = BtScanBootstrapper.get()
        val registrar = if (type == BtScanType.TAG) bootstrapper.tagRegistrar else bootstrapper.svrRegistrar
        results.forEach { result ->
            val bytes = result.scanRecord?.bytes ?: return@forEach
            registrar.onScanResult(
                BtScanRecord(result.device.address.lowercase(Locale.US), bytes, result.rssi, BtScanVersion.BT8)
            )
        }
    }

    companion object {
        private const val TAG = "BtScanReceiver"
        /**
         * Must match the extra key written by getBtScanPendingIntent.
         */
        private const val EXTRA_TYPE = "com.talvario.extra.BT_SCAN_TYPE"
    }
}

/** The intent that background scans of this type deliver their results to; one per type. */
internal fun getBtScanPendingIntent(context: Context, type: BtScanType): PendingIntent {
    val intent = Intent(context, BtScanReceiver::class.java)
        .setAction("com.talvario.action.BT_SCAN_RESULT_${type.name}")
        .putExtra("com.talvario.extra.BT_SCAN_TYPE", type.name)
    // Each type gets its own action and uses its ordinal as the request code, which keeps the two
    // PendingIntents apart. FLAG_UPDATE_CURRENT refreshes the extras of an existing intent.
    // FLAG_MUTABLE lets the system add the scan results.
    return PendingIntent.getBroadcast(context, type.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
}
