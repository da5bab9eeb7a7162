/*
 * Reads and writes the trip table through Room: the two queries return Flows, upsert writes one
 * trip, and purge trims the table.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface TripDao {
    @Query("SELECT * FROM trip")
    fun getAll(): Flow<List<TripEntity>>

    /**
     * Newest first by stop time, boot count compared before elapsed realtime, which restarts at
     * each boot; limit 3 gives the three latest trips.
     */
    @Query("SELECT * FROM trip ORDER BY stopTime_bootCount DESC, stopTime_elapsedRealtimeNanos DESC LIMIT :limit")
    fun getRecent(limit: Long): Flow<List<TripEntity>>

    /**
     * Keeps only the maxCount most recent trips in stop-time order.
     */
    @Query("DELETE FROM trip WHERE id NOT IN (SELECT id FROM trip ORDER BY stopTime_bootCount DESC, stopTime_elapsedRealtimeNanos DESC LIMIT :maxCount)")
    suspend fun purge(maxCount: Long)

    @Upsert
    suspend fun upsert(item: TripEntity)
}
