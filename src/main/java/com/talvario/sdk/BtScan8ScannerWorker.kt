/*
 * Runs one step of periodic background scanning. It reads the scan type from the work input and
 * asks the shared connection utility to start a scan of that type. It then maps the outcome onto a
 * WorkManager result: a false start asks for a retry, while any thrown error ends the run as a
 * failure.
 */
package com.talvario.sdk

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

internal class BtScan8ScannerWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): ListenableWorker.Result =
        runCatching {
                // get args
                val typeStr = inputData.getString("type") ?: return ListenableWorker.Result.failure()
                // valueOf throws for a name that matches no constant, and getOrElse below turns
                // that into a logged failure.
                val type = BtScanType.valueOf(typeStr)

                val connectionUtility = SdkComponentImpl.getInstance().getBtScan8ConnectionUtility()
                val started = connectionUtility.startScan(type)
                if (started) {
                    CLog.i(TAG, "Started scanning")
                    ListenableWorker.Result.success()
                } else {
                    CLog.w(TAG, "Failed to start scanning: will retry later")
                    ListenableWorker.Result.retry()
                }
            }
            .getOrElse { err ->
                CLog.e(TAG, "Error in doWork", err)
                ListenableWorker.Result.failure()
            }

    private companion object {
        const val TAG = "BtScan8ScannerWorker"
    }
}
