/*
 * A roadside service stored in the roadside_service table, keyed by id; phoneNumber may be null.
 */
package com.talvario.mobilesdk.crash.internal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "roadside_service")
internal data class RoadsideServiceEntity(
    @PrimaryKey val id: String,
    val type: String,
    val name: String,
    val phoneNumber: String?,
)
