/*
 * A roadside request row in roadside_request, keyed by its own id and linked to its crash by
 * crashId.
 */
package com.talvario.mobilesdk.crash.internal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "roadside_request")
internal data class RoadsideServiceRequestEntity(
    @PrimaryKey val id: String,
    val crashId: String,
    val type: String,
    val status: String,
)
