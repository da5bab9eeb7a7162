package com.talvario.sdk

import com.talvario.sdk.internal.tag.MuleDelayReason
import com.talvario.sdk.internal.tag.VehicleDelayReason

/**
 * Result of evaluating whether to connect to a tag.
 * Use [shouldConnectNow] and [shouldDelayConnection] to branch execution.
 */
data class TagConnectionDecision(
    val delayMs: Long,
    val delayStatus: DelayStatus,
    val isMule: Boolean = false,
    val msSinceFirstSeen: Long,
    val firstSeenTime: Long,
    val drivingTagDelayReason: VehicleDelayReason,
    val muleTagDelayReason: MuleDelayReason
) {
    /** True when connection should be established now. */
    fun shouldConnectNow(): Boolean = delayStatus == DelayStatus.CONNECT_NOW
    /** True when connection should be delayed by [delayMs]. */
    fun shouldDelayConnection(): Boolean = delayStatus == DelayStatus.DELAY_CONNECTION
    /** True when connection should not be established. */
    fun shouldNotConnect(): Boolean = delayStatus == DelayStatus.DO_NOT_CONNECT
}
