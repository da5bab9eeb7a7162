package com.talvario.mobilesdk.drivedetector.internal.permission

/**
 * A permission the drive detector uses: whether it is required (or only optional) and granted.
 */
data class PermissionStatus(
    val name: String,
    val required: Boolean,
    val granted: Boolean,
)
