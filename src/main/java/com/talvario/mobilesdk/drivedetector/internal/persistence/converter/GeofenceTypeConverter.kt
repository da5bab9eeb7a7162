/*
 * Converts GeofenceTypeEntity to and from its string value for Room, using a lookup index built
 * once for each converter instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence.converter

import androidx.room.TypeConverter
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity

internal class GeofenceTypeConverter {

    /**
     * Keyed by each constant's value; unmatched strings return null.
     */
    private val lookupMap: (String) -> GeofenceTypeEntity? =
        GeofenceTypeEntity.values().associateBy { it.value }.let { index -> { key: String -> index[key] } }

    @TypeConverter
    fun fromString(value: String?): GeofenceTypeEntity? {
        // Null input stays null, and unknown stored strings also give null.
        return value?.let { lookupMap.invoke(it) }
    }

    @TypeConverter
    fun toString(value: GeofenceTypeEntity?): String? {
        return value?.value
    }
}
