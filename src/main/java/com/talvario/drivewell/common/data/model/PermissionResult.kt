package com.talvario.drivewell.common.data.model

/**
 * The user's answer to a runtime permission request.
 */
data class PermissionResult(
    val requestCode: Int,
    val permissions: List<String>,
    val granted: Boolean
)
