package com.talvario.sdk.internal.types

import androidx.annotation.Keep

/**
 * Total number of bytes downloaded from mule tags for the day [dayIndex].
 */
@Keep
data class MuleBytesPerDay(
    val dayIndex: Int = 0,
    val bytesDownloaded: Long = 0,
)
