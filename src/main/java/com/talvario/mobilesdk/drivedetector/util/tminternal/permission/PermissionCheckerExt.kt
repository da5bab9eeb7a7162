package com.talvario.mobilesdk.drivedetector.util.tminternal.permission

import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger

/**
 * Executes the given [block] in case all given [permissions] are granted according to the given [checker].
 * Otherwise, throws [IllegalArgumentException]. It is recommended to pass [logger] for better understanding
 * of the reason for a failure.
 */
inline fun <T> PermissionChecker.withPermissions(
    permissions: List<String>,
    logger: Logger? = null,
    block: () -> T
): T {
    // Every permission is checked, not just those up to the first denial, so the log shows the
    // state of each one.
    val checkedPermissions = permissions.associateWith { hasPermission(it) }
    // An empty list passes, since all() on no entries is true.
    val hasAll = checkedPermissions.all { (_, granted) -> granted }
    if (!hasAll) {
        logger?.e("Missing required permissions", checkedPermissions.mapValues { it.toString() })
        throw IllegalArgumentException("Missing required permissions")
    }

    return block.invoke()
}
