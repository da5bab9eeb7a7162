package com.talvario.sdk.internal.types

import androidx.annotation.Keep

/**
 * Map of MAC addresses (strings) to the last connection time for the last known mule tag
 * connectable devices. [dayIndex] is the current day.
 */
@Keep
data class MuleLastConnectMap(
    val dayIndex: Int = 0,
    val mac2ts: Map<String, Long> = LinkedHashMap(),
)
