/*
 * Room data access for the geofence table, where rows are read and deleted by their type; both
 * reads are flows that emit again whenever the table changes.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface GeofenceDao {
    @Query("DELETE FROM geofence WHERE type = :type")
    suspend fun delete(type: GeofenceTypeEntity)

    /**
     * Emits null while no row has this type.
     */
    @Query("SELECT * FROM geofence WHERE type = :type")
    fun get(type: GeofenceTypeEntity): Flow<GeofenceEntity?>

    @Query("SELECT * FROM geofence")
    fun getAll(): Flow<List<GeofenceEntity>>

    /**
     * Inserts the row, or updates the one with the same primary key.
     */
    @Upsert
    suspend fun upsert(geofence: GeofenceEntity)
}
