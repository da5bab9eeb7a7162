/*
 * Names the permissions the detector requires and those it uses only optionally.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission

interface RequiredPermissionManager {
    fun getRequiredPermissions(): List<String>

    fun getOptionalPermissions(): List<String>
}
