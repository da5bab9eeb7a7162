/*
 * Returns true when the given list holds no entries at all.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

internal object IsPermissionListEmpty {
    operator fun invoke(missingPermissions: List<String>) = missingPermissions.isEmpty()
}
