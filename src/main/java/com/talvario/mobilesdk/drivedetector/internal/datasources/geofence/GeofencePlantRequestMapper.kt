/*
 * Converts a GeofenceId to and from the request id string stored with a platform geofence, as
 * comma-separated key=value pairs, for example t=User,bc=3,ern=5000,sm=1700.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence

import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceType
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime

// Keys and separators of the fields encoded in a geofence request id
private const val TYPE = "t"
private const val BOOT_COUNT = "bc"
private const val ELAPSED_REALTIME_NANOS = "ern"
private const val SYSTEM_MILLIS = "sm"
private const val SEPARATOR = ","
private const val KEY_VALUE_SPLITTER = "="

/**
 * Parses by key, so field order does not matter and unknown keys are skipped. A missing type, boot
 * count or elapsed time fails require with IllegalArgumentException. A bad type name or number
 * throws from valueOf, toInt or toLong.
 */
internal fun String.toDomainId(): GeofenceId {
    var type: GeofenceType? = null
    var bootCount: Int? = null
    var elapsedRealtimeNanos: Long? = null
    var systemMillis: Long? = null

    val properties = split(SEPARATOR)

    for (property in properties) {
        val parts = property.split(KEY_VALUE_SPLITTER)

        when (parts.first()) {
            TYPE -> type = GeofenceType.valueOf(parts.last())
            BOOT_COUNT -> bootCount = parts.last().toInt()
            ELAPSED_REALTIME_NANOS -> elapsedRealtimeNanos = parts.last().toLong()
            // toLongOrNull accepts the text "null" that toOs writes for a null systemMillis, so
            // that value comes back as null.
            SYSTEM_MILLIS -> systemMillis = parts.last().toLongOrNull()
        }
    }

    require(type != null) { "Did not find $TYPE in $this" }
    require(bootCount != null) { "Did not find $BOOT_COUNT in $this" }
    require(elapsedRealtimeNanos != null) { "Did not find $ELAPSED_REALTIME_NANOS in $this" }
    return GeofenceId(type, DdTime(bootCount, elapsedRealtimeNanos, systemMillis))
}

internal fun GeofenceId.toOs(): String {
    val parts = listOf(
        TYPE to type.name,
        BOOT_COUNT to plantTime.bootCount.toString(),
        ELAPSED_REALTIME_NANOS to plantTime.elapsedRealtimeNanos.toString(),
        SYSTEM_MILLIS to plantTime.systemMillis.toString()
    )
    return parts.joinToString(separator = SEPARATOR) { (key, value) -> "$key$KEY_VALUE_SPLITTER$value" }
}
