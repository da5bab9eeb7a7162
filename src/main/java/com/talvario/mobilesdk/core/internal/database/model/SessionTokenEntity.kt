package com.talvario.mobilesdk.core.internal.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The stored session: one row, id 0, replaced on every save. */
@Entity(tableName = "session_token")
data class SessionTokenEntity(
    @PrimaryKey val id: Long = 0,
    val sessionId: String,
    val refreshToken: String?,
    val userId: String,
    val shortUserId: Long,
    val extraFields: Map<String, Any?>,
) {
    /** The same row under the names the older SDK gave its fields. */
    constructor(
        sessionToken: String,
        sessionTokenTimestamp: String?,
        userId: String,
        shortToken: Long,
        userAttributes: Map<String, Any?>,
    ) : this(0, sessionToken, sessionTokenTimestamp, userId, shortToken, userAttributes)
}

/** The install id: one row, id 0, replaced when the id is regenerated. */
@Entity(tableName = "install_id")
data class InstallIdEntity(
    val installId: String,
    @PrimaryKey val id: Long = 0,
)

/** The device id as the older SDK kept it in its database. */
@Entity(tableName = "device_id")
data class DeviceIdEntity(
    val deviceId: String,
    @PrimaryKey val id: Long = 0,
)
