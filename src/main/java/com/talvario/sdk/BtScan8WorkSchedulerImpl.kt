/*
 * Schedules and cancels the periodic work that runs the scanner worker, keeping one unique work
 * entry per scan type. The scan type reaches the worker as its "type" input string. Every
 * WorkManager error is logged and swallowed, so callers get no signal that scheduling or
 * cancelling failed.
 */
package com.talvario.sdk

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

internal class BtScan8WorkSchedulerImpl(private val workManager: WorkManager) :
    BtScan8WorkScheduler {
    /**
     * Both methods build the unique name here, so cancelling a type stops exactly the entry that
     * scheduling that type created.
     */
    private fun workName(type: BtScanType): String = "${TAG}_${type.getType()}"

    override fun cancelScannerWork(type: BtScanType) {
        runCatching { workManager.cancelUniqueWork(workName(type)) }.getOrElse { err ->
            CLog.e(TAG, "Error in cancelScannerWork", err)
        }
    }

    override fun scheduleScannerWork(type: BtScanType) {
        runCatching {
                val requestBuilder =
                    PeriodicWorkRequest.Builder(
                        BtScan8ScannerWorker::class.java,
                        LOOP_DURATION_MILLIS,
                        TimeUnit.MILLISECONDS)

                val data = workDataOf("type" to type.toString())
                requestBuilder
                    .setInputData(data)
                    .setInitialDelay(LOOP_DURATION_MILLIS, TimeUnit.MILLISECONDS)
                    .addTag(TAG)

                val request = requestBuilder.build()

                workManager.enqueueUniquePeriodicWork(
                    workName(type),
                    ExistingPeriodicWorkPolicy.UPDATE,
                    request)
            }
            .getOrElse { err ->
                CLog.e(TAG, "Error in scheduleScannerWork", err)
            }
    }

    private companion object {
        const val TAG = "BtScan8WorkScheduler"

        // 15 minutes
        const val LOOP_DURATION_MILLIS = 900_000L
    }
}
