/*
 * Converts the stored trial expiration timestamp into whole days left, rounding up, and writes an
 * info log when the expired state disagrees with what the data store reports as logged.
 */
package com.talvario.sdk.internal.profile

import com.talvario.sdk.CLog
import com.talvario.sdk.CoreProfileDataStore
import com.talvario.sdk.util.TimeZoneUtils
import java.util.Date

class DaysRemainingInTrialCalculator(
    private val coreProfileDataStore: CoreProfileDataStore,
) {
    fun calculate(): Int {
        val expirationTimeStamp = coreProfileDataStore.getExpirationTimeStamp()
        // A 0 timestamp yields Int.MAX_VALUE. Otherwise, 36 hours ahead gives 1.5 and rounds to 2,
        // while 12 hours past gives -0.5, which rounds up to 0, so the result is negative only
        // once a full day has passed.
        val daysRemaining = if (expirationTimeStamp != 0L) {
            Math.ceil((expirationTimeStamp - Date().time) / (1000.0 * 60 * 60 * 24)).toInt()
                .also {
                    CLog.d(
                        TAG,
                        "daysRemaining=$it"
                    )
                }
        } else Int.MAX_VALUE
        val isExpired = daysRemaining < 0
        // Logs and records isExpired only when the store reports a timestamp and
        // hasLoggedExpirationDate disagrees with isExpired.
        if (coreProfileDataStore.isExpirationTimeStampAvailable() && coreProfileDataStore.hasLoggedExpirationDate(!isExpired) != isExpired) {
            CLog.i(
                TAG,
                "User expiration_date has ${if (isExpired) "passed" else "not passed"}. expiration_date is set to ${TimeZoneUtils.ISO_8610_DATEFORMAT.format(
                    Date(expirationTimeStamp)
                )}"
            )
            coreProfileDataStore.setExpirationDateLogged(isExpired)
        }
        return daysRemaining
    }

    companion object {
        private const val TAG = "UserManager"
    }
}
