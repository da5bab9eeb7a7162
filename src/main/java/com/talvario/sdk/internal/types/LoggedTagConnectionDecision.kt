/*
 * Records, for one first-seen time, whether a driving tag and a mule tag may connect now, and
 * otherwise how long each waits and why.
 */
package com.talvario.sdk.internal.types

import androidx.annotation.Keep
import com.talvario.sdk.internal.tag.MuleDelayReason
import com.talvario.sdk.internal.tag.VehicleDelayReason

@Keep
data class LoggedTagConnectionDecision(
    val firstSeenTime: Long,
    val drivingTagOkConnectNow: Boolean,
    val drivingTagDelay: Double,
    val drivingTagDelayReason: VehicleDelayReason,
    val muleTagOkConnectNow: Boolean,
    val muleTagDelay: Double,
    val muleTagDelayReason: MuleDelayReason,
)
