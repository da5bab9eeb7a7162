/*
 * Timestamp made of boot count, elapsed-realtime nanoseconds and optional wall-clock milliseconds.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

internal data class DdTimeEntity(
    val bootCount: Int,
    val elapsedRealtimeNanos: Long,
    val systemMillis: Long?
)
