package com.talvario.mobilesdk.drivedetector.internal.battery

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger
import com.talvario.mobilesdk.drivedetector.logger.tminternal.logger

/**
 * Worker scheduled to run once the battery is charging or no longer low.
 * Running it wakes up the process.
 */
internal class BatteryWakeupTrigger(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Returning success means the worker is not retried.
     */
    override fun doWork(): Result {
        logger.i("BatteryWakeupTrigger: doWork() called")
        // We do nothing here. Job of any trigger is just to wake up the process.
        return Result.success()
    }

    private val logger: Logger = logger("DD.BatteryWakeupTrigger")
}
