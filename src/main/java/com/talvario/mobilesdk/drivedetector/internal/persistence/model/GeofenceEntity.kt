/*
 * Room row for one geofence, keyed by its type, so that at most one geofence of each type is
 * stored, along with its plant time, transition, optional initial trigger, centre location and
 * radius.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = GeofenceEntity.TABLE_NAME
)
internal data class GeofenceEntity(
    @PrimaryKey
    val type: GeofenceTypeEntity,
    @Embedded
    val plantTime: DdTimeEntity,
    val transition: GeofenceTransitionEntity,
    val initialTrigger: GeofenceTransitionEntity?,
    @Embedded
    val location: EventLocationEntity,
    val radius: Float
) {
    companion object {
        const val TABLE_NAME = "geofence"
    }
}
