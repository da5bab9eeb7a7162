/*
 * Keeps two one-time WorkManager requests that run BatteryWakeupTrigger: one waits for charging
 * and one waits for the battery to be no longer low. schedule() enqueues both under separate
 * unique names, so whichever constraint is met first runs a worker and wakes the process. cancel()
 * removes both by name, so no request IDs have to be stored.
 */
package com.talvario.mobilesdk.drivedetector.internal.battery

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

internal class NominalBatteryWakeupTriggerSchedulerImpl(
    private val workManager: WorkManager,
) : NominalBatteryWakeupTriggerScheduler {

    override fun cancel() {
        // These names must match the ones used in schedule(), or the pending requests survive.
        workManager.cancelUniqueWork(CHARGING_WORK_NAME)
        workManager.cancelUniqueWork(NOMINAL_WORK_NAME)
    }

    override fun schedule() {
        // With APPEND, each schedule() call made without a cancel() in between chains one more
        // request behind the pending one under the same name.
        workManager.enqueueUniqueWork(
            CHARGING_WORK_NAME,
            ExistingWorkPolicy.APPEND,
            OneTimeWorkRequest.Builder(BatteryWakeupTrigger::class.java)
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.NOT_REQUIRED,
                    requiresCharging = true
                    )
                )
                .build()
        )

        // This request covers recovery without a charger, once the battery is no longer low.
        workManager.enqueueUniqueWork(
            NOMINAL_WORK_NAME,
            ExistingWorkPolicy.APPEND,
            OneTimeWorkRequest.Builder(BatteryWakeupTrigger::class.java)
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.NOT_REQUIRED,
                        requiresBatteryNotLow = true
                    )
                )
                .build()
        )
    }

    private companion object {
        @Deprecated("Internal DD use only, do not use.  May be deleted if not-used.")
        const val CHARGING_WORK_NAME = "ChargingWakeupTrigger"

        @Deprecated("Internal DD use only, do not use.  May be deleted if not-used.")
        const val NOMINAL_WORK_NAME = "NominalBatteryWakeupTrigger"
    }
}
