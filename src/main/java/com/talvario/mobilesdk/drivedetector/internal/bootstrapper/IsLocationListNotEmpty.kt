/*
 * Returns true when the given list holds at least one entry.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

internal object IsLocationListNotEmpty {
    operator fun invoke(missingPermissions: List<String>) = missingPermissions.isNotEmpty()
}
