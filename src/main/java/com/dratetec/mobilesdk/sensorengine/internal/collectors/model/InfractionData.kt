package com.dratetec.mobilesdk.sensorengine.internal.collectors.model

/**
 * A driver infraction, such as a phone call or an audio mode change, and its value.
 * filterEngineTimestamp is the filter engine's clock at the infraction and is not stored.
 * Stored in the InfractionData table; an id of 0 lets the database assign one.
 */
class InfractionData(
    val type: String,
    val filterEngineTimestamp: Long,
    val timeZone: Int,
    val value: Int,
    override val timeUnixEpoch: Long,
) : BaseData(), Persisted {
    var trackingState: String = "UNKNOWN"
    var id: Long = 0

    fun f(): Long = timeUnixEpoch

    fun i(): String = type

    fun j(): Int = value
}
