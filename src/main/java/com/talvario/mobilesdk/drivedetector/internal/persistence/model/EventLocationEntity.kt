/*
 * Location fix with an optional accuracy and two separate timestamps, payloadTime and time.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

internal data class EventLocationEntity(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val payloadTime: DdTimeEntity,
    val time: DdTimeEntity
)
