package com.talvario.mobilesdk.crash.internal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one row of crash settings (id 0); null where the server has not said.
 */
@Entity(tableName = "crash_settings")
internal data class CrashSettingsEntity(
    @PrimaryKey val id: Int = 0,
    val crashDetectionEnabled: Boolean?,
    val deviceEnabled: Boolean?,
    val escalationAllowed: Boolean?,
)
