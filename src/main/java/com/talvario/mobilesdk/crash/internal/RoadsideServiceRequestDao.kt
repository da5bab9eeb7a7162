/*
 * Declares storage for roadside service request rows: an observable flow of all rows, bulk insert
 * and delete, and a default replace built from the two.
 */
package com.talvario.mobilesdk.crash.internal

import com.talvario.mobilesdk.crash.internal.database.model.RoadsideServiceRequestEntity
import kotlinx.coroutines.flow.Flow

internal interface RoadsideServiceRequestDao {
    fun getRequests(): Flow<List<RoadsideServiceRequestEntity>>

    suspend fun insertAll(requests: List<RoadsideServiceRequestEntity>)

    suspend fun deleteAll()

    /**
     * Deleting first makes the stored rows exactly the given list; passing an empty list just
     * clears them.
     */
    suspend fun replaceAllRequest(requests: List<RoadsideServiceRequestEntity>) {
        deleteAll()
        insertAll(requests)
    }
}
