package com.dratetec.mobilesdk.sensorengine.internal.collectors.model

/**
 * Marks a record that is stored in its own table of the sensor engine database, by its time (the
 * time range its table's rows are removed by once uploaded).
 */
interface Persisted {
    val timeUnixEpoch: Long
}
