/*
 * Converts GeofenceTransitionEntity to and from its string value for Room, using a lookup index
 * built once for each converter instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.converter

import androidx.room.TypeConverter
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTransitionEntity

internal class GeofenceTransitionConverter {

    /**
     * Keyed by each constant's value; strings with no matching constant return null.
     */
    private val lookupMap: (String) -> GeofenceTransitionEntity? =
        GeofenceTransitionEntity.values().associateBy { it.value }.let { index -> { key: String -> index[key] } }

    @TypeConverter
    fun fromString(value: String?): GeofenceTransitionEntity? {
        // Null input stays null, and unknown stored strings also give null instead of throwing.
        return value?.let { lookupMap.invoke(it) }
    }

    @TypeConverter
    fun toString(value: GeofenceTransitionEntity?): String? {
        return value?.value
    }
}
