package com.talvario.mobilesdk.crash.internal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A crash as last fetched from the server; confirmation holds a CrashConfirmation value and
 * createdAt epoch milliseconds.
 */
@Entity(tableName = "crash")
internal data class CrashEntity(
    @PrimaryKey val id: String,
    val driverId: String,
    val type: String?,
    val confirmation: String,
    val createdAt: Long,
)
