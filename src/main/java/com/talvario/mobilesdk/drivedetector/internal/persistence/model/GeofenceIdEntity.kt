/*
 * Pairs a geofence type with its plant time, which is read from the plant_time column.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.model

import androidx.room.ColumnInfo

internal data class GeofenceIdEntity(val type: GeofenceTypeEntity,
                                     @ColumnInfo(name = "plant_time")
                                     val time: DdTimeEntity)
