/*
 * Decides whether the stored recording start date has been reached, logs that result on every
 * call, and writes an info log when the data store's logged state disagrees with the outcome.
 */
package com.talvario.sdk.internal.profile

import com.talvario.drivewell.app.AppLogger
import com.talvario.sdk.CLog
import com.talvario.sdk.CoreProfileDataStore
import com.talvario.sdk.util.TimeZoneUtils
import java.util.Date

class StartRecordingDatePassedCalculator(
    private val coreProfileDataStore: CoreProfileDataStore,
) {
    fun hasStartRecordingDatePassed(): Boolean {
        val startRecordingDate = coreProfileDataStore.getRecordingStartDate()

        // A start date of 0 or below counts as passed. A date equal to the current millisecond
        // does not count as passed yet.
        val isAfterStartRecordingDate = if (startRecordingDate > 0) startRecordingDate < System.currentTimeMillis() else true
        AppLogger.logValue("isAfterStartRecordingDate ", isAfterStartRecordingDate, TAG)

        // Logs and records the outcome only when the store reports a start date and
        // hasLoggedRecordingStartDate disagrees with it.
        if (coreProfileDataStore.isRecordingStartDateAvailable() && coreProfileDataStore.hasLoggedRecordingStartDate(
                !isAfterStartRecordingDate,
            ) != isAfterStartRecordingDate
        ) {
            CLog.i(
                TAG,
                "User start_recording_date has ${if (isAfterStartRecordingDate) "passed" else "not passed"}. start_recording_date is set to ${TimeZoneUtils.ISO_8610_DATEFORMAT.format(
                    Date(startRecordingDate),
                )}"
            )
            coreProfileDataStore.setRecordingStartLogged(isAfterStartRecordingDate)
        }
        return isAfterStartRecordingDate
    }

    companion object {
        private const val TAG = "UserManager"
    }
}
