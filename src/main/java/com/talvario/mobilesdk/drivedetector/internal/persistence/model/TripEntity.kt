/*
 * Room row for one trip, holding start and stop times and up to three optional locations, each
 * embedded under its own column prefix.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = TripEntity.TABLE_NAME
)
internal data class TripEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @Embedded(prefix = "start_")
    val startTime: DdTimeEntity,
    @Embedded(prefix = "stop_")
    val stopTime: DdTimeEntity,
    @Embedded(prefix = "last_")
    val lastLocation: EventLocationEntity?,
    @Embedded(prefix = "last_carconnectionloss_")
    val lastCarConnectionLossLocation: EventLocationEntity?,
    @Embedded(prefix = "last_vehiclespeedloss_")
    val lastVehicleSpeedLossLocation: EventLocationEntity?
) {
    companion object {
        const val TABLE_NAME = "trip"
    }
}
